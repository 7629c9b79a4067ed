/*
 * Keeps the client's server-side settings as a set of observable state flows, loads them for the
 * current account and writes a few user choices to key-value storage. The constructor first wires
 * its collectors. Account changes, connectivity after a failed load and isRegistered holding true
 * each start a reload, and several flows are saved to storage on every value; then the first load
 * starts. A load goes from getSettings to reloadSettingsSuspend, which retries until data arrives
 * or the scope ends and then copies each ClientSettings field into its flow, ending with
 * currentSettings. A chosen firm's configuration arrives separately through
 * applyFirmConfiguration, and other code reads and writes the same flow objects through the
 * accessor overrides.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The instance itself is the CoroutineScope for every collector and load it starts, so cancelling
 * that scope stops them all and ends the retry loop in reloadSettingsSuspend.
 */
class SettingsService(
    repository: SettingsApiImpl
) : BaseViewModel(), NavigationViewModel {

    /**
     * Only loadSettings is called on it, from getSettings.
     */
    val repository: SettingsApi = repository

    /**
     * Set to true when reloadSettingsSuspend gives up because the scope is no longer active; while
     * it is true, each value from the network monitor starts a new reload.
     */
    var settingsLoadFailed = false
    /**
     * Copied from each loaded settings and read by refreshTravelGuideSetting and
     * refreshWebSiteSetting, which publish a DISABLED setting while the matching flag is false.
     */
    var travelGuideEnabled = false
    var webSiteEnabled = false
    /**
     * Set from each loaded settings; the payment URL is built only when it is neither null nor
     * empty.
     */
    var qiwiAccount: String? = null

    /**
     * The job started by reloadSettings; each new call cancels it first so launched reloads don't
     * overlap. The first load started in init is not kept here.
     */
    var reloadJob: Job? = null

    /**
     * Backs the values that must outlive the process: the Google Pay config, the dispatcher phone,
     * the map choice and several user toggles, each under its own key.
     */
    val storage: KeyValueStorage = defaultStorage()

    /** [storage] under the name that the compiled flag actions (SaveSelectedOptionsAction) read. */
    @JvmField
    val preferences: KeyValueStorage = storage

    /**
     * Starts from the stored value, or false when the key is absent; init writes every later value
     * back under the same key.
     */
    val providingLocationToDriver =
        MutableStateFlow<Boolean>(storage.getBoolean("providingLocationToDriver").orFalse())

    val pageCount = MutableStateFlow<Int?>(0)

    /**
     * Holds only ExistingPass until applyFirmConfiguration or a settings load replaces it.
     */
    val passTypes = MutableStateFlow<List<PassType>>(listOf(PassType.ExistingPass))

    /** The chosen firm's phone mask (D a digit, L a letter, other characters as they are); empty: none. */
    val phoneMask = MutableStateFlow("")

    /** The chosen firm's configuration, as `init_service` gave it. */
    val firmConfiguration = MutableStateFlow<FirmConfiguration?>(null)

    /**
     * firmConfiguration is still null while this initialiser runs, so the state starts as
     * FirmCurrency() and changes only in applyFirmConfiguration.
     */
    private val currencyState = MutableStateFlow(firmConfiguration.value?.firmCurrency ?: FirmCurrency())

    /** Takes a chosen firm's configuration: its phone mask, password methods (the firm's, then the password the client has), dispatcher's phone. */
    fun applyFirmConfiguration(configuration: FirmConfiguration) {
        firmConfiguration.value = configuration
        currencyState.value = configuration.firmCurrency ?: FirmCurrency()
        maxPoints.value = configuration.maxPointsCount
        phoneMask.value = configuration.phoneMaskMobile.orEmpty()
        // An absent or empty phone keeps the previous value; a new one is also saved to storage by
        // the dispatcherPhone collector in init.
        configuration.dispatcherPhone?.takeIf { it.isNotEmpty() }?.let { dispatcherPhone.value = it }
        // Each allowed method is matched by its toString against PassType names, ignoring case.
        // Names that match nothing, or match ExistingPass, are dropped, and ExistingPass is
        // appended last, so the list is never empty. For example, one method matching an entry E
        // plus one unknown name give [E, ExistingPass].
        passTypes.value = configuration.allowedPasswordRequestMethods.map { it.toString() }.mapNotNull { name ->
            PassType.entries.firstOrNull { it != PassType.ExistingPass && it.name.equals(name, true) }
        } + PassType.ExistingPass
    }

    /**
     * Rebuilt from the three keys that reloadSettingsSuspend writes, so the last loaded values are
     * in place before a new load finishes. Token sources are stored comma-joined; the takeIf keeps
     * an empty stored value from splitting into a list holding one empty string.
     */
    val googlePayConfig = MutableStateFlow<GooglePayConfig>(
        GooglePayConfig(
            storage.getString("gpaymerchant") ?: "",
            storage.getString("gpaygateway") ?: "",
            storage.getString("gpay_token_sources")?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
        )
    )

    val qiwiPaymentUrl = MutableStateFlow<String>("")

    val orderMode = MutableStateFlow<OrderMode>(OrderMode.DEFAULT)

    val promoText = MutableStateFlow<String>("")

    val appVariant = MutableStateFlow<AppVariant>(AppVariant.TelsaNix)

    val tariffs = MutableStateFlow<List<String>>(emptyList())
    val optionIds = MutableStateFlow<List<String>>(emptyList())
    val extraIds = MutableStateFlow<List<String>>(emptyList())

    val tariffInfo = MutableStateFlow<TariffInfo>(TariffInfo.DEFAULT)

    val mapCenter = MutableStateFlow<GeoPoint>(GeoPoint.DEFAULT)

    val paymentMethod = MutableStateFlow<PaymentMethod>(PaymentMethod.DEFAULT)

    /**
     * Starts from the stored phone; every later value, whether from a settings load or from a firm
     * configuration, is written back by init.
     */
    val dispatcherPhone = MutableStateFlow<String>(storage.getString("dispatcher_phone") ?: "")

    val supportChannel = MutableStateFlow<SupportChannel>(SupportChannel.DEFAULT)

    val driverIds = MutableStateFlow<List<String>>(emptyList())

    val isFavorite = MutableStateFlow<Boolean>(false)

    val supportEmail = MutableStateFlow<String>("")
    val supportWebsite = MutableStateFlow<String>("")
    val supportMessenger = MutableStateFlow<String>("")

    val showAnnouncement = MutableStateFlow<Boolean>(false)
    val announcementClosable = MutableStateFlow<Boolean>(false)
    val announcementText = MutableStateFlow<String>("")

    val serviceType = MutableStateFlow<ServiceType>(ServiceType.Taxi)

    val travelGuide = MutableStateFlow<TravelGuideSetting>(TravelGuideSetting.DISABLED)

    val webSite = MutableStateFlow<WebSiteSetting>(WebSiteSetting.DISABLED)

    val bonusProgramEnabled = MutableStateFlow<Boolean>(false)
    val bonusProgramInfo = MutableStateFlow<String>("")

    /**
     * Read when the travel-guide and web-site URLs are built; changing it doesn't rebuild them
     * until one of the refresh methods runs again.
     */
    var userLocation: GeoPoint = GeoPoint.DEFAULT

    var partnerSiteInfo: String = ""

    val bonusBalance = MutableStateFlow<Int?>(0)
    val cashPaymentEnabled = MutableStateFlow<Boolean>(false)
    val cardPaymentEnabled = MutableStateFlow<Boolean>(false)
    val corporatePaymentEnabled = MutableStateFlow<Boolean>(false)

    val paymentPermission = MutableStateFlow<PaymentPermission>(PaymentPermission.Allowed)

    val tipsEnabled = MutableStateFlow<Boolean>(false)
    val maxIntermediateStops = MutableStateFlow<Int?>(3)
    val ratingScale = MutableStateFlow<Int?>(5)
    val ratingEnabled = MutableStateFlow<Boolean>(false)
    val commentsEnabled = MutableStateFlow<Boolean>(false)
    val isGpid = MutableStateFlow<Boolean>(false)

    val settingsLoaded = MutableStateFlow<Boolean>(false)
    val preorderEnabled = MutableStateFlow<Boolean>(false)

    val cancelReasons = MutableStateFlow<List<String>>(emptyList())
    val childSeatOptionEnabled = MutableStateFlow<Boolean>(false)

    /**
     * Same pattern as providingLocationToDriver: seeded from storage, false if absent, and saved
     * again on every change.
     */
    val confirmOrderCreateLocal =
        MutableStateFlow<Boolean>(storage.getBoolean("confirm_order_create_local").orFalse())

    val preorderMinHours = MutableStateFlow<Int?>(1)

    val defaultPassengers = MutableStateFlow<Int?>(1)

    val isCardSaved = MutableStateFlow<Boolean>(false)

    val isSbpEnabled = MutableStateFlow<Boolean>(false)

    /**
     * Starts true, so the collector in init calls reloadSettings as soon as it begins collecting;
     * every later true value reloads again.
     */
    val isRegistered = MutableStateFlow<Boolean>(true)

    val registrationHint = MutableStateFlow<String>("Кто Вас пригласил?")

    val inviteCode = MutableStateFlow<String>("")

    val invitationText = MutableStateFlow<String>("")

    /**
     * Lazy because ToggleController takes this; startToggle reads its job, state and scope.
     */
    val toggleController: ToggleController by lazy {
        ToggleController(this)
    }

    /**
     * Seeded from storage and saved back by init; the same flow is returned by
     * saveSelectedOptionsFlow and isSaveOptionsEnabled.
     */
    val saveSelectedOptions =
        MutableStateFlow<Boolean>(storage.getBoolean("sSaveSelectedOptions").orFalse())

    val vehicleFilter = MutableStateFlow<VehicleFilter>(VehicleFilter.DEFAULT)

    val showCarInfo = MutableStateFlow<Boolean>(true)

    val chatEnabled = MutableStateFlow<Boolean>(false)

    val callDriverEnabled = MutableStateFlow<Boolean>(false)

    val shareTripEnabled = MutableStateFlow<Boolean>(false)

    val sosEnabled = MutableStateFlow<Boolean>(false)

    val searchRadius = MutableStateFlow<Int?>(0)
    val searchSources = MutableStateFlow(listOf(MapZoneSource.TAXIMETER))
    val geocoders = MutableStateFlow(listOf("nominatim"))
    val coordinatesFallback = MutableStateFlow(true)
    val useRawAddress = MutableStateFlow(true)

    val onboardingShown = MutableStateFlow<Boolean>(false)

    val termsText = MutableStateFlow<String>("")

    val airportModeEnabled = MutableStateFlow<Boolean>(false)

    // The stored user choice wins over the map preferred by the operator.
    val preferredMap = MutableStateFlow<MapProvider?>(
        if (loadPreferredMap() == null) {
            // Reached only when the map stored under the choice key is absent or undecodable. It
            // then falls back to a second key, and a missing or undecodable value there leaves the
            // flow null.
            val stored = storage.getString("SettingsServiceImpl::preferredFirmMap") ?: ""
            runCatching {
                Json.decodeFromString(MapProvider.serializer(), stored)
            }.getOrNull()
        } else {
            loadPreferredMap()
        }
    )

    /**
     * Written last in each successful load, after every other flow, so a collector of it sees the
     * rest already updated.
     */
    val currentSettings = MutableStateFlow<ClientSettings?>(null)

    val orderPolicy = MutableStateFlow(OrderPolicy.Allowed)
    val auctionEnabled = MutableStateFlow(false)
    val becomeDriverEnabled = MutableStateFlow(false)
    val premium = MutableStateFlow(false)
    val userRole = MutableStateFlow<String?>(null)

    /**
     * These accessors return the same mutable flows typed as read-only StateFlow.
     */
    fun orderPolicy(): StateFlow<OrderPolicy> = orderPolicy

    fun becomeDriverEnabled(): StateFlow<Boolean> = becomeDriverEnabled

    /** Where the map opens while the user's location is unknown: the firm's map centre. */
    fun defaultLocation(): StateFlow<MapLocation> = mapCenter

    /** How many points a route may have at most: the firm's maxPointsCount. */
    fun maxStops(): StateFlow<Int> = maxPoints

    /**
     * Set only by applyFirmConfiguration and starts at 0.
     */
    private val maxPoints = MutableStateFlow(0)

    val airports = MutableStateFlow<List<String>>(emptyList())
    val promoCodeEnabled = MutableStateFlow<Boolean>(false)
    val operatorName = MutableStateFlow<String>("")
    val operatorLogo = MutableStateFlow<String>("")

    init {
        println("kkv SettingsServiceImpl.init")
        // drop(1) skips the first value the account stream emits, so only later account changes
        // start a reload.
        AccountEvents.instance.changes().drop(1)
            .onEach { reloadSettings() }
            .launchIn(this)
        println("kkv SettingsServiceImpl.init 2")
        // Each connectivity value can start a load, but only after a load has given up and set
        // settingsLoadFailed.
        NetworkMonitor.connected.asStateFlow()
            .onEach { if (settingsLoadFailed) reloadSettings() }
            .launchIn(this)
        println("kkv SettingsServiceImpl.init 3")
        // Only a non-null choice is saved, as JSON under the key loadPreferredMap reads, so
        // setting the flow to null leaves the last stored map in place.
        preferredMap
            .onEach { map ->
                if (map != null) {
                    storage.putString(
                        "SettingsServiceImpl::preferredMapValue",
                        Json.encodeToString(MapProvider.serializer(), map)
                    )
                }
            }
            .launchIn(this)
        providingLocationToDriver
            .onEach { storage.putBoolean("providingLocationToDriver", it) }
            .launchIn(this)
        dispatcherPhone
            .onEach { storage.putString("dispatcher_phone", it) }
            .launchIn(this)
        confirmOrderCreateLocal
            .onEach { storage.putBoolean("confirm_order_create_local", it) }
            .launchIn(this)
        isRegistered
            .onEach { if (it) reloadSettings() }
            .launchIn(this)
        saveSelectedOptions
            .onEach { storage.putBoolean("sSaveSelectedOptions", it) }
            .launchIn(this)
        // The first load runs through launchSafely and isn't stored in reloadJob, so
        // reloadSettings cannot cancel it.
        launchSafely { reloadSettingsSuspend() }
        currentSettings
            .onEach { println("kkv settings updated") }
            .launchIn(this)
    }

    /**
     * Decodes the map stored by the preferredMap collector; an absent key or text that doesn't
     * parse gives null instead of an exception.
     */
    fun loadPreferredMap(): MapProvider? {
        val stored: String = storage.getString("SettingsServiceImpl::preferredMapValue") ?: ""
        return runCatching {
            Json.decodeFromString(MapProvider.serializer(), stored)
        }.getOrNull()
    }

    /**
     * Returns a failure holding NoUserException when currentAccount() is null. Any exception from
     * the repository is turned into a failure by failureOf, so the caller gets an Outcome in place
     * of a throw.
     */
    suspend fun getSettings(): Outcome<ClientSettings> {
        println("kkv getSettings")
        val account = currentAccount() ?: return Outcome(OutcomeFailure(NoUserException))
        return try {
            val settings = repository.loadSettings(account)
            Outcome(settings)
        } catch (e: Exception) {
            failureOf(e)
        }
    }

    /**
     * Publishes DISABLED while webSiteEnabled is false. Otherwise it builds the page URL from the
     * current account's host and port and from userLocation's x and y, and pairs it with the
     * session token. For x 1.5 and y 2 the query ends in x=1.5&y=2&platform=android.
     */
    fun refreshWebSiteSetting() {
        val enabled = webSiteEnabled
        val flow = webSite
        if (!enabled) {
            flow.value = WebSiteSetting.DISABLED
        } else {
            val host = currentAccount()?.host
            val port = currentAccount()?.port
            val location = userLocation
            val x = location.x
            val url = "http://" + host + ":" + port + "/api/client_mobile/v1/ru/any_web_site/view?x=" + x + "&y=" +
                location.y + "&platform=android"
            val token = ClientSession.authToken()
            flow.value = WebSiteSetting(url, token)
        }
    }

    /**
     * Same steps as refreshWebSiteSetting, but keyed on travelGuideEnabled, using the travel_guide
     * path and publishing to travelGuide.
     */
    fun refreshTravelGuideSetting() {
        println("kkv refreshTravelGuideSetting()")
        val enabled = travelGuideEnabled
        val flow = travelGuide
        if (!enabled) {
            println("kkv refreshTravelGuideSetting() 1 disabled")
            flow.value = TravelGuideSetting.DISABLED
        } else {
            val host = currentAccount()?.host
            val port = currentAccount()?.port
            val location = userLocation
            val x = location.x
            val url = "http://" + host + ":" + port + "/api/client_mobile/v1/ru/travel_guide/view?x=" + x + "&y=" +
                location.y + "&platform=android"
            println("kkv travelGuideUrl() temp=$url")
            val token = ClientSession.authToken()
            val setting = TravelGuideSetting(url, token)
            println("kkv refreshTravelGuideSetting() 2 temp=$setting")
            flow.value = setting
        }
    }

    /**
     * Does nothing without an account; otherwise it cancels the job in reloadJob and launches a
     * fresh reloadSettingsSuspend, so repeated calls leave one launched reload running.
     */
    fun reloadSettings() {
        println("kkv reloadSettings")
        if (currentAccount() == null) return

        reloadJob?.cancel(null)

        reloadJob = launch { reloadSettingsSuspend() }
    }

    /**
     * Flips the controller's state once, in the controller's scope, unless its previous flip job
     * is still active, in which case the call is ignored. For example, with the state false and no
     * job, one call launches a job that sets true, and a second call made while that job is still
     * active does nothing.
     */
    fun startToggle() {
        val controller = toggleController
        val job = controller.job
        if (!(job?.isActive).orFalse()) {
            // The value is read before the launch, so the job writes its opposite even if the
            // state changes before the job runs.
            val current: Boolean = controller.state.value
            controller.job = controller.scope.launch {
                controller.state.value = !current
            }
        }
    }

    // Retries every 1.5 s while the scope is active and no settings arrived.
    suspend fun reloadSettingsSuspend() {
        println("kkv reloadSettingsSuspend")
        var result = getSettings()
        while (true) {
            // getOrNull is null for any failure, including a missing account, so a load that keeps
            // failing keeps this loop waiting and retrying until the scope is cancelled.
            if (result.getOrNull() == null) {
                if (isActive) {
                    println("kkv reloadSettingsSuspend before delay")
                    delay(1500L)
                    println("kkv reloadSettingsSuspend after delay")
                    result = getSettings()
                    println("kkv reloadSettingsSuspend after getSettings")
                    continue
                }
                println("kkv reloadSettingsSuspend isNetworkAvailable")
                // Reached only once the scope is no longer active; the flag lets the network
                // collector in init start a new reload later.
                settingsLoadFailed = true
            } else {
                println("kkv reloadSettingsSuspend before emit")
                val settings = result.getOrNull()
                if (settings != null) {
                    println("kkv Settings.emit()")
                    val googlePay = settings.googlePayConfig
                    // Saved first so that the googlePayConfig initialiser rebuilds the same config
                    // on the next start.
                    storage.putString("gpaygateway", googlePay.gateway)
                    storage.putString("gpaymerchant", googlePay.merchant)
                    storage.putString("gpay_token_sources", googlePay.tokenSources.joinToString(","))
                    // The plain fields are set before the refresh calls at the end because
                    // refreshTravelGuideSetting, refreshWebSiteSetting and the payment-URL step
                    // read them.
                    qiwiAccount = settings.qiwiAccount
                    val gpid = settings.isGpid
                    ClientSession.gpidEnabled = gpid
                    ClientSession.phone = settings.clientPhone
                    travelGuideEnabled = settings.travelGuideEnabled
                    webSiteEnabled = settings.webSiteEnabled
                    partnerSiteInfo = settings.partnerSiteInfo
                    pageCount.value = settings.pageCount
                    promoText.value = settings.promoText
                    orderMode.value = settings.orderMode
                    optionIds.value = settings.optionIds
                    extraIds.value = settings.extraIds
                    isCardSaved.value = settings.isCardSaved
                    isSbpEnabled.value = settings.isSbpEnabled
                    invitationText.value = settings.invitationText
                    termsText.value = settings.termsText
                    vehicleFilter.value = settings.vehicleFilter
                    tariffInfo.value = settings.tariffInfo
                    // Replaces the list that applyFirmConfiguration built, so after a load the
                    // server's list holds until the next firm configuration.
                    passTypes.value = settings.passTypes
                    tariffs.value = settings.tariffs
                    mapCenter.value = settings.mapCenter
                    paymentMethod.value = settings.paymentMethod
                    isFavorite.value = settings.isFavorite
                    supportChannel.value = settings.supportChannel
                    serviceType.value = settings.serviceType
                    googlePayConfig.value = googlePay
                    driverIds.value = settings.driverIds
                    // Also saved to storage by the dispatcherPhone collector in init.
                    dispatcherPhone.value = settings.dispatcherPhone
                    supportEmail.value = settings.supportEmail
                    supportWebsite.value = settings.supportWebsite
                    supportMessenger.value = settings.supportMessenger
                    showAnnouncement.value = settings.showAnnouncement
                    announcementText.value = settings.announcementText
                    announcementClosable.value = settings.announcementClosable
                    bonusProgramInfo.value = settings.bonusProgramInfo
                    cashPaymentEnabled.value = settings.cashPaymentEnabled
                    cardPaymentEnabled.value = settings.cardPaymentEnabled
                    corporatePaymentEnabled.value = settings.corporatePaymentEnabled
                    paymentPermission.value = settings.paymentPermission
                    tipsEnabled.value = settings.tipsEnabled
                    ratingScale.value = settings.ratingScale
                    ratingEnabled.value = settings.ratingEnabled
                    commentsEnabled.value = settings.commentsEnabled
                    isGpid.value = gpid
                    cancelReasons.value = settings.cancelReasons
                    // settingsLoaded turns true here, before the flows below are written;
                    // currentSettings is the one flow set after all of them.
                    settingsLoaded.value = true
                    preorderEnabled.value = settings.preorderEnabled
                    childSeatOptionEnabled.value = settings.childSeatOptionEnabled
                    preorderMinHours.value = settings.preorderMinHours
                    defaultPassengers.value = settings.defaultPassengers
                    promoCodeEnabled.value = settings.promoCodeEnabled
                    val promoCodeHint = settings.promoCodeHint
                    // A blank hint is replaced with a fixed default text.
                    registrationHint.value = if (promoCodeHint.isBlank()) "Введите промокод" else promoCodeHint
                    inviteCode.value = settings.inviteCode
                    bonusBalance.value = settings.bonusBalance
                    airports.value = settings.airports
                    airportModeEnabled.value = settings.airportModeEnabled
                    appVariant.value = settings.appVariant
                    operatorLogo.value = settings.operatorLogo
                    operatorName.value = settings.operatorName
                    showCarInfo.value = settings.showCarInfo
                    chatEnabled.value = settings.chatEnabled
                    callDriverEnabled.value = settings.callDriverEnabled
                    shareTripEnabled.value = settings.shareTripEnabled
                    sosEnabled.value = settings.sosEnabled
                    searchRadius.value = settings.searchRadius
                    searchSources.value = settings.searchSources
                    geocoders.value = settings.geocoders
                    bonusProgramEnabled.value = settings.bonusProgramEnabled
                    orderPolicy.value = settings.orderPolicy
                    auctionEnabled.value = settings.auctionEnabled
                    becomeDriverEnabled.value = settings.becomeDriverEnabled
                    premium.value = settings.isPremium
                    userRole.value = settings.userRole

                    // The payment URL needs the account id, a non-empty qiwiAccount and a
                    // non-empty phone; if any of them is missing, the flow is cleared to an empty
                    // string.
                    val accountId = currentAccount()?.id
                    val account = qiwiAccount
                    val phone = ClientSession.phoneNumber()
                    val flow = qiwiPaymentUrl
                    if (accountId != null && !account.isNullOrEmpty() && phone.isNotEmpty()) {
                        // Only the plus sign is removed, so a phone such as +123 goes into the
                        // comment as 123, after the account id and an @.
                        val phoneDigits = phone.replace("+", "")
                        flow.value = "https://qiwi.com/payment/form/99?extra['account']=" + account +
                            "&amountInteger=100&amountFraction=0&extra['comment']=" + accountId + "@" + phoneDigits +
                            "&currency=643&blocked[0]=account"
                    } else {
                        flow.value = ""
                    }

                    // Runs after travelGuideEnabled and webSiteEnabled are set above, so the new
                    // URLs follow this load's flags.
                    refreshTravelGuideSetting()
                    refreshWebSiteSetting()
                    currentSettings.value = settings
                }
                println("kkv reloadSettingsSuspend after emit")
            }
            // Every path that doesn't continue ends here, so the loop repeats only for a retry.
            break
        }
    }

    /**
     * The overrides below return the backing flows themselves. Where the type is MutableStateFlow,
     * a caller can write the value, and for flows with a collector in init that write is also
     * persisted or starts a reload.
     */
    override fun sosEnabledFlow(): MutableStateFlow<Boolean> = sosEnabled

    override fun ratingEnabledFlow(): MutableStateFlow<Boolean> = ratingEnabled

    override fun mapCenterFlow(): StateFlow<GeoPoint> = mapCenter

    override fun inviteCodeFlow(): MutableStateFlow<String> = inviteCode

    /**
     * Comes from toggleController, so calling it creates the controller if it doesn't exist yet.
     */
    override fun toggleStateFlow(): MutableStateFlow<Boolean> = toggleController.state

    override fun supportChannelFlow(): StateFlow<SupportChannel> = supportChannel

    override fun shareTripEnabledFlow(): MutableStateFlow<Boolean> = shareTripEnabled

    override fun cardPaymentEnabledFlow(): MutableStateFlow<Boolean> = cardPaymentEnabled

    override fun currentSettingsFlow(): StateFlow<ClientSettings?> = currentSettings

    override fun bonusProgramInfoFlow(): MutableStateFlow<String> = bonusProgramInfo

    override fun orderModeFlow(): MutableStateFlow<OrderMode> = orderMode

    override fun saveSelectedOptionsFlow(): MutableStateFlow<Boolean> = saveSelectedOptions

    /** Whether the new order keeps the options chosen last (the settings' "save selected options"). */
    fun isSaveOptionsEnabled(): StateFlow<Boolean> = saveSelectedOptionsFlow()

    override fun travelGuideFlow(): MutableStateFlow<TravelGuideSetting> = travelGuide

    override fun qiwiPaymentUrlFlow(): MutableStateFlow<String> = qiwiPaymentUrl

    override fun supportWebsiteFlow(): MutableStateFlow<String> = supportWebsite

    override fun onboardingShownFlow(): StateFlow<Boolean> = onboardingShown

    override fun bonusProgramEnabledFlow(): StateFlow<Boolean> = bonusProgramEnabled

    override fun corporatePaymentEnabledFlow(): MutableStateFlow<Boolean> = corporatePaymentEnabled

    override fun chatEnabledFlow(): StateFlow<Boolean> = chatEnabled

    /**
     * Writing a non-null map here saves it as the stored user choice.
     */
    override fun preferredMapFlow(): MutableStateFlow<MapProvider?> = preferredMap

    override fun announcementClosableFlow(): MutableStateFlow<Boolean> = announcementClosable

    override fun showCarInfoFlow(): MutableStateFlow<Boolean> = showCarInfo

    override fun tariffInfoFlow(): MutableStateFlow<TariffInfo> = tariffInfo

    override fun pageCountFlow(): StateFlow<Int?> = pageCount

    override fun vehicleFilterFlow(): MutableStateFlow<VehicleFilter> = vehicleFilter

    override fun operatorLogoFlow(): MutableStateFlow<String> = operatorLogo

    override fun paymentMethodFlow(): MutableStateFlow<PaymentMethod> = paymentMethod

    override fun termsTextFlow(): MutableStateFlow<String> = termsText

    override fun isCardSavedFlow(): MutableStateFlow<Boolean> = isCardSaved

    override fun isSbpEnabledFlow(): MutableStateFlow<Boolean> = isSbpEnabled

    override fun announcementTextFlow(): StateFlow<String> = announcementText

    override fun dispatcherPhoneFlow(): StateFlow<String> = dispatcherPhone

    override fun registrationHintFlow(): StateFlow<String> = registrationHint

    override fun ratingScaleFlow(): StateFlow<Int?> = ratingScale

    override fun callDriverEnabledFlow(): MutableStateFlow<Boolean> = callDriverEnabled

    override fun webSiteFlow(): StateFlow<WebSiteSetting> = webSite

    override fun serviceTypeFlow(): StateFlow<ServiceType> = serviceType

    override fun isFavoriteFlow(): MutableStateFlow<Boolean> = isFavorite

    override fun paymentPermissionFlow(): MutableStateFlow<PaymentPermission> = paymentPermission

    /**
     * Writes made through this flow reach storage through the collector in init.
     */
    override fun confirmOrderCreateLocalFlow(): MutableStateFlow<Boolean> = confirmOrderCreateLocal

    /**
     * Setting true through this flow triggers reloadSettings.
     */
    override fun isRegisteredFlow(): MutableStateFlow<Boolean> = isRegistered

    override fun extraIdsFlow(): StateFlow<List<String>> = extraIds

    override fun supportEmailFlow(): MutableStateFlow<String> = supportEmail

    override fun optionIdsFlow(): StateFlow<List<String>> = optionIds

    override fun airportsFlow(): StateFlow<List<String>> = airports

    override fun bonusBalanceFlow(): StateFlow<Int?> = bonusBalance

    override fun cashPaymentEnabledFlow(): StateFlow<Boolean> = cashPaymentEnabled

    override fun operatorNameFlow(): MutableStateFlow<String> = operatorName

    /**
     * reloadSettingsSuspend doesn't write this flow, so it keeps 3 unless a caller sets it.
     */
    override fun maxIntermediateStopsFlow(): MutableStateFlow<Int?> = maxIntermediateStops

    override fun tipsEnabledFlow(): MutableStateFlow<Boolean> = tipsEnabled

    override fun providingLocationToDriverFlow(): MutableStateFlow<Boolean> = providingLocationToDriver

    override fun searchRadiusFlow(): MutableStateFlow<Int?> = searchRadius
    override fun searchSources(): MutableStateFlow<List<MapZoneSource>> = searchSources
    override fun coordinatesFallback(): MutableStateFlow<Boolean> = coordinatesFallback
    override fun geocodersFlow(): MutableStateFlow<List<String>> = geocoders

    override fun promoTextFlow(): MutableStateFlow<String> = promoText

    override fun showAnnouncementFlow(): MutableStateFlow<Boolean> = showAnnouncement

    override fun passTypesFlow(): StateFlow<List<PassType>> = passTypes

    override fun driverIdsFlow(): MutableStateFlow<List<String>> = driverIds

    override fun premiumState(): StateFlow<Boolean> = premium

    /**
     * Read-only view of the currency that applyFirmConfiguration sets.
     */
    override fun getCurrencyState(): StateFlow<FirmCurrency> = currencyState

    override fun userRoleState(): StateFlow<String?> = userRole

    companion object {
        @JvmStatic
        fun mapProviderOf(name: String, osmUrl: String): MapProvider {
            when (name) {
                "Mapbox" -> return MapboxMap
                "Yandex" -> return YandexMap
                "Google-Hybrid" -> return GoogleHybridMap
                "OSM" -> return OsmMap(osmUrl)
                "2Gis" -> return TwoGisMap
                else -> {}
            }
            // Reached for every name that the when does not list.
            return DefaultMap
        }
    }
}
