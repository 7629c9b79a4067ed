/*
 * Drives a country → city → service picker over the firm list provided by the use case, showing
 * each step through uiState and sending one-off outcomes through stateEvents. loadFirms fills the
 * lists, preselects the user's current firm or any level with a single option, and then calls
 * publishPickerState. The filter methods rebuild each list from the use case's firms() using the
 * selection fields. So selectedCountry must be set before filterCities, and both selections before
 * filterServices, or they return empty lists. Latin search text is matched against transliterated
 * Cyrillic names.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ServiceChooseViewModel(
    serviceChooseUseCase: ServiceChooseUseCaseImpl,
    private val mode: ServiceChooseMode
) : ViewModel() {
    /**
     * Every use below casts this back to ServiceChooseUseCaseImpl to reach cachedFirms,
     * repository, firms() and confirmFirm.
     */
    private val serviceChooseUseCase: IServiceChooseUseCase = serviceChooseUseCase
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event sent with no collector is lost.
     */
    val stateEvents = MutableSharedFlow<ServiceChooseEvent>()

    val uiState = MutableStateFlow<ServiceChooseState>(ServiceChooseState.Loading)
    /**
     * A null selection means the picker is still at that level; each list is derived from the
     * selection above it.
     */
    var countries = listOf<CountryItem>(); private set
    var selectedCountry : CountryItem? = null; private set
    var cities = listOf<CityItem>(); private set
    var selectedCity : CityItem? = null; private set
    var services = listOf<FirmSelection>(); private set

    /**
     * This table and latinEquivalents are parallel: the entry at index i here maps to the entry at
     * index i there, so both must keep the same length and order.
     */
    private val cyrillicLetters = listOf(
        "а", "б", "в", "г", "д", "е", "ё", "ж", "з", "и", "й", "к", "л", "м", "н", "о", "п", "р", "с", "т", "у",
        "ф", "х", "ц", "ч", "ш", "щ", "ъ", "ы", "ь", "э", "ю", "я", " ")
    private val latinEquivalents = listOf(
        "a",  "b",  "v",  "g",  "d",  "e",  "yo", "zh", "z", "i", "j", "k", "l", "m", "n", "o", "p", "r", "s", "t", "u",
        "f",  "h",  "c",  "ch", "sh", "sch", "*",  "y",  "`", "e", "yu","ya", " ")


    init {
        // The first load is not forced, and the job is cancelled together with viewModelScope.
        viewModelScope.launch {
            loadFirms(false)
        }
    }


    suspend fun loadFirms(forceReload: Boolean) {
        uiState.value = ServiceChooseState.Loading
        val currentFirm = (serviceChooseUseCase as ServiceChooseUseCaseImpl).repository.currentFirm()
        val useCase = serviceChooseUseCase as ServiceChooseUseCaseImpl
        val cachedFirms = useCase.cachedFirms
        // A cached list is wrapped in a ServiceResult so both paths share the handling below; the
        // use case's loader runs on the IO dispatcher only when there is no cache.
        val firmsResult = if (cachedFirms != null) ServiceResult<List<FirmItem>>(cachedFirms)
        else withContext(Dispatchers.IO) { useCase.loadFirms(forceReload)}
        firmsResult.valueOrNull()?.also { firms ->
            when {
                firms.isEmpty() -> {
                    // Retry forces a reload through a new coroutine, since the lambda itself is
                    // not suspending.
                    uiState.value = ServiceChooseState.Message(Localizer.localize("emptyFirms"), retry = { viewModelScope.launch { loadFirms(true) } }) }
                // Only in Single mode does a lone firm skip the picker; in Change mode it falls
                // through to the list.
                firms.count() == 1 && mode == ServiceChooseMode.Single -> {
                    (serviceChooseUseCase as ServiceChooseUseCaseImpl).confirmFirm(firms[0].firmId, firms[0].serviceId)
                    stateEvents.emit(ServiceChooseEvent.Completed)
                }
                else -> {
                    countries = filterCountries(null)
                    // A firm matches only when firmId and serviceId both agree, and a null
                    // currentFirm matches nothing.
                    val current = firms.find { currentFirm != null && it.firmId == currentFirm.firmId && it.serviceId == currentFirm.serviceId }
                    // Each level is preselected only if the level above matched, so the picker
                    // stops at the first level that fails to match.
                    if (current != null) {
                        selectedCountry = countries.find { country -> country.name == current.country.name }
                        if (selectedCountry != null) {
                            cities = filterCities(null)
                            selectedCity = cities.find { city -> city.id == current.cityId }
                            if (selectedCity != null) {
                                services = filterServices(null)
                            }
                        }
                    } else {
                        // Levels with a single option are picked automatically, e.g. one country
                        // with three cities selects the country and shows the city list.
                        if (countries.count() == 1) {
                            selectedCountry = countries[0]
                            cities = filterCities(null)
                        }
                        if (cities.count() == 1) {
                            selectedCity = cities[0]
                            services = filterServices(null)
                        }
                    }
                    publishPickerState()
                }
            }
        }
        // Checked separately from the value branch, so a failed load replaces Loading with an
        // error message that has a forced-reload retry.
        firmsResult.errorOrNull()?.also {
            uiState.value = ServiceChooseState.Message(AppUtils.getErrorDescription(it), retry = { viewModelScope.launch{loadFirms(true)}})
        }
    }

    suspend fun selectFirm(selection: FirmSelection) {
        val useCase = serviceChooseUseCase as ServiceChooseUseCaseImpl
        // All four fields must match; a null cache also ends in the exception below.
        val firm = useCase.cachedFirms?.find { it.firmId == selection.firmId && it.serviceId == selection.serviceId && it.country.name == selection.countryName && it.cityId == selection.cityId }
        if (firm == null) {
            throw IllegalStateException("Can not find firm")
        }
        // Only a value of exactly true counts as confirmed; false, null or an error all emit
        // Failed.
        val confirmed = useCase.repository.loadFirm(firm.firmId, firm.serviceId).valueOrNull() == true
        if (!confirmed) {
            stateEvents.emit(ServiceChooseEvent.Failed(Localizer.forModule("main").localize("serviceChangeFailed")))
            return
        }
        stateEvents.emit(ServiceChooseEvent.Completed)
    }

    // A text counts as Latin when none of its characters is in the Cyrillic table (the space included)
    fun isLatinText(string: String) : Boolean {
        // An empty string is not Latin, so an empty name goes through transliterate.
        if (string == "")
            return false
        string.forEach {
            // For example, "moscow" and "123" pass, but "new york" fails because of the space.
            // This is why callers strip spaces before checking names.
            if (cyrillicLetters.contains(it.toString()))
                return false
        }
        return true
    }

    fun filterCities(query: String?) : List<CityItem> {
        if (selectedCountry == null) return emptyList()
        // Pairs of city id and name are deduplicated and then sorted by id, not by name, so one id
        // with two names yields two items.
        val cities = (serviceChooseUseCase as ServiceChooseUseCaseImpl).firms().filter { it.country.name == selectedCountry?.name }.map{it.cityId to it.cityName}.distinct().sortedBy { it.first }.map{CityItem(id = it.first, name = it.second) }
        if (query.isNullOrEmpty()) return cities
        // Latin queries are matched against the transliterated names
        return if (isLatinText(query)) {
            cities.filter {
                // A name that is already Latin (lang = true) is compared as it is; a Cyrillic name
                // is transliterated, e.g. query "mosk" matches "москва" → "moskva".
                transliterate(it.displayName.lowercase(), isLatinText(it.displayName.lowercase().replace(" ", ""))).replace("ё", "е")
                    .contains(query.lowercase().trim().replace("ё", "е"))
            }
        } else {
            cities.filter {
                // "ё" is folded to "е" on both sides, so "елка" finds "ёлка".
                it.displayName.lowercase().replace("ё", "е").contains(query.lowercase().trim().replace("ё", "е"))
            }
        }
    }

    fun filterCountries(query: String?): List<CountryItem> {
        // Unique country names, sorted alphabetically; this does not depend on any selection.
        val countries = (serviceChooseUseCase as ServiceChooseUseCaseImpl).firms().mapTo(LinkedHashSet()) { it.country.name }.sorted().map { CountryItem(name = it) }
        if (query.isNullOrEmpty()) return countries
        // Latin queries are matched against the transliterated names
        return if (isLatinText(query)) {
            countries.filter {
                transliterate(it.displayName.lowercase(), isLatinText(it.displayName.lowercase().replace(" ", ""))).replace("ё", "е")
                    .contains(query.lowercase().trim().replace("ё", "е"))
            }
        } else {
            countries.filter {
                it.displayName.lowercase().replace("ё", "е").contains(query.lowercase().trim().replace("ё", "е"))
            }
        }
    }

    fun filterServices(query: String?): List<FirmSelection> {
        if (selectedCountry == null || selectedCity == null) return emptyList()
        // A service must match the selected country name and both the id and the name of the
        // selected city.
        val services = (serviceChooseUseCase as ServiceChooseUseCaseImpl).firms().filter { it.country.name == selectedCountry?.name && it.cityId == selectedCity?.id && it.cityName == selectedCity?.name }.map { FirmSelection(it.key, it.extra, it.firmId, it.serviceId, it.cityId, it.country.name)}
        if (query.isNullOrEmpty()) return services
        // Services are matched on the plain display name only, with no transliteration.
        return services.filter {
            it.displayName.lowercase().replace("ё", "е").contains(query.lowercase().trim().replace("ё", "е"))
        }
    }

    fun publishPickerState() {
        // Throws when versionInfo or its version is null, which fails loadFirms and selectCity
        // too.
        val defaultUrl = requireNotNull(AppState.versionInfo?.version)
        // The first unset selection decides the level shown; services are shown only when both are
        // set.
        when {
            selectedCountry == null -> uiState.value = ServiceChooseState.Picker(
                title = Localizer.localize("chooseCountry"),
                currentLabel = null,
                placeholder = Localizer.localize("searchByCountries"),
                autoLabel = Localizer.localize("autoDetectCity"),
                defaultUrl = defaultUrl,
                items = countries,
                isLoading = false)
            selectedCity == null -> uiState.value = ServiceChooseState.Picker(
                title = Localizer.localize("chooseCity"),
                currentLabel = selectedCountry?.displayName,
                placeholder = Localizer.localize("searchByCities"),
                autoLabel = Localizer.localize("autoDetectCity"),
                defaultUrl = defaultUrl,
                items = cities,
                isLoading = false)
            else -> uiState.value = ServiceChooseState.Picker(
                title = Localizer.localize("chooseService"),
                currentLabel = selectedCity?.displayName,
                placeholder = Localizer.localize("searchByServices"),
                autoLabel = null,
                defaultUrl = defaultUrl,
                items = services,
                isLoading = false)
        }
    }

    /** Picks [country] (null goes back to the country list) and shows its cities. */
    fun selectCountry(country: CountryItem?) {
        selectedCountry = country
        cities = filterCities(null)
        // Clears the city, which also empties services and publishes the city list.
        selectCity(null)
    }

    /** Picks [city] (null goes back to the city list) and shows its services. */
    fun selectCity(city: CityItem?) {
        selectedCity = city
        // Empty when city is null, since filterServices needs both selections.
        services = filterServices(null)
        publishPickerState()
    }

    /** How the picker is opened: Single confirms a lone firm at once, Change always shows the list. */
    enum class Mode { Single, Change }

    fun transliterate(string: String, lang : Boolean) : String {
        if (string == "") {
            return ""
        }
        // lang set to true means the text is already Latin and is returned unchanged.
        if (lang) {
            return string
        }
        var transliteration = ""
        string.forEach {
            val letter = it.toString()
            // Characters not in the table, such as digits, hyphens or Latin letters, are dropped,
            // e.g. "санкт-петербург" → "sanktpeterburg".
            if (cyrillicLetters.contains(letter) ) {
                val index = cyrillicLetters.indexOf(letter)
                // Some letters map to several characters, e.g. "щ" → "sch", so the output can be
                // longer than the input.
                transliteration += latinEquivalents[index]
            }
        }
        return transliteration
    }

}
