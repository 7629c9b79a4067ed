/*
 * Keeps the inputs of an address and order form in mutable flows and rebuilds one OrderDraft
 * snapshot, held in split, whenever any of those inputs emits. Callers change state through the
 * GeoPointRepository overrides (stops, entrance, house, options, offer, query). The collectors
 * started in init then call buildOrder and overwrite split. A change to the offer or to cityOffers
 * also reruns applyOfferFilter, which keeps errorText in step with the offer's required items.
 * submitOrder hands a freshly built snapshot to the order draft store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import telsanix.client.domain.main_entities.geopoint.GeoPoint

class AddressFormPresenter(
    ordersService: CurrentOrdersServiceImpl,
    userSession: UserSessionServiceImpl,
    clock: Clock,
    val addressRepository: AddressRepository,
    val navigationViewModel: ConfigurationService,
    val optionsState: OrderOptionsService,
    locationSource: LocationSource,
    regionStore: RegionStoreImpl,
    orderStore: OrderDraftStoreImpl,
    val scope: CoroutineScope,
) : GeoPointRepository {
    val ordersService: CurrentOrdersService = ordersService
    val userSession: UserSessionService = userSession
    val regionStore: RegionStore = regionStore
    val orderStore: OrderDraftStore = orderStore

    val eventState = MutableSharedFlow<Unit>()
    val mapStateFlow = MutableStateFlow(MapPosition.DEFAULT)
    val zoomLevelFlow = MutableStateFlow(0.0)
    val points = MutableStateFlow<List<GeoPoint>>(emptyList())
    val isBusy = MutableStateFlow(false)

    val query = MutableStateFlow("")
    val chosenOffer = MutableStateFlow<OfferChoice?>(null)
    val entranceText = MutableStateFlow("")
    val errorText = MutableStateFlow<String?>(null)

    val querySignal = MutableSharedFlow<Unit>()
    val offersState = MutableStateFlow<Offer?>(null)
    val latitude = MutableStateFlow(0.0)
    val longitude = MutableStateFlow(0.0)

    val cityOffers = MutableStateFlow<List<CityOffer>>(emptyList())

    val historyEntries = MutableStateFlow<List<HistoryEntry>>(emptyList())

    /**
     * This initializer calls buildOrder, which reads the flows declared above and the properties
     * assigned from the constructor, so it must stay below all of them or those reads would see
     * uninitialized fields.
     */
    val split = MutableStateFlow(buildOrder())
    val userAddresses = MutableStateFlow<List<GeoPoint>>(emptyList())

    /**
     * Walks the offer's requirements in order and emits the message of the first required one
     * whose id is missing from cityOffers, otherwise null. For example, with requirements [A
     * optional, B required] and cityOffers holding only A, errorText becomes B's message. A null
     * offer or an empty requirement list gives null.
     */
    suspend fun applyOfferFilter() {
        val selected = cityOffers.value
        val requirements = offersState.value?.requirements ?: emptyList()
        if (requirements.isNotEmpty()) {
            // Первое обязательное требование предложения, которое не выбрано
            for (requirement in requirements) {
                if (requirement.required) {
                    val matching = selected.firstOrNull { it.id == requirement.id }
                    if (matching == null) {
                        errorText.emit(requirement.message)
                        return
                    }
                }
            }
            errorText.emit(null)
            return
        }
        errorText.emit(null)
    }

    override fun longitudeState(): MutableStateFlow<Double> = longitude

    /**
     * Surrounding whitespace is dropped, so "  Main st " is stored as "Main st". Because query is
     * a StateFlow, a text that trims to the current value does not trigger another rebuild.
     */
    override suspend fun setQuery(text: String) {
        query.emit(text.trim())
    }

    override suspend fun saveOptions(options: List<OrderOption>) {
        optionsState.setSelectedOptions(options, true)
    }

    /**
     * Builds a snapshot from the current flow values, with id -1 and status NEW. The price comes
     * from the first history entry whose offer equals the current offer, or PriceInfo.DEFAULT. The
     * offers list holds the current offer or is empty. The casts to the concrete service and
     * repository classes throw ClassCastException if other implementations are passed in.
     */
    fun buildOrder(): OrderDraft = OrderDraft(
        -1,
        OrderStatus.NEW,
        (userSession as UserSessionServiceImpl).profile.value,
        mapStateFlow.value,
        null,
        chosenOffer.value,
        points.value,
        null,
        null,
        null,
        null,
        optionsState.selectedOptions.value,
        zoomLevelFlow.value,
        historyEntries.value.firstOrNull { it.offer == offersState.value }?.price ?: PriceInfo.DEFAULT,
        latitude.value,
        longitude.value,
        cityOffers.value,
        AddressNote(
            (addressRepository as AddressRepositoryImpl).currentAddress.value?.title ?: "",
            entranceText.value,
        ),
        query.value,
        listOfNotNull(offersState.value),
        isBusy.value,
        OrderMode.DEFAULT,
        "",
        false,
        emptyList(),
        (navigationViewModel as ConfigurationServiceImpl).clientTag,
        -1,
        false,
    )

    override fun observeEvents(): Flow<Unit> = eventState

    override fun observeHistoryEntries(): StateFlow<List<HistoryEntry>> = historyEntries

    /**
     * Replaces the stop at index when one exists and otherwise appends. With two stops, index 5
     * (or -1) adds a third stop at position 2 rather than at the requested index.
     */
    override suspend fun setStopAt(point: GeoPoint, index: Int) {
        val list = points.value.toMutableList()
        if (list.getOrNull(index) == null) list.add(point) else list[index] = point
        points.emit(list)
    }

    override fun observeEntranceText(): MutableStateFlow<String> = entranceText

    override fun observeBusy(): MutableStateFlow<Boolean> = isBusy

    override fun observeCurrentOrder(): MutableStateFlow<*> =
        (ordersService as CurrentOrdersServiceImpl).currentOrder

    override fun observeQuery(): StateFlow<String> = query

    override fun observeAddressSuggestions(): StateFlow<List<GeoPoint>> = userAddresses.asStateFlow()

    /**
     * Only the first stop gets the entrance, and an empty list is left unchanged. The entranceText
     * flow is not written here.
     */
    override suspend fun setEntrance(value: String) {
        if (points.value.isEmpty()) return
        val list = points.value.toMutableList()
        val index = 0
        val point = list[index]
        list[index] = point.copyWithEntrance(value)
        points.emit(list)
    }

    override suspend fun submitOrder() {
        val type = buildOrder()
        (orderStore as OrderDraftStoreImpl).submit(type)
    }

    /**
     * An index outside the list is ignored, so no emission and no rebuild happen.
     */
    override suspend fun removeAddress(index: Int) {
        val list = points.value.toMutableList()
        if (list.getOrNull(index) == null) return
        list.removeAt(index)
        points.emit(list)
    }

    override fun observeSelectedOptions(): StateFlow<List<OrderOption>> = optionsState.selectedOptions

    override fun observePoints(): MutableStateFlow<List<GeoPoint>> = points

    /**
     * Stops without emitting when there is no first stop or when copyWithHouse returns null.
     * Otherwise the result goes through setStopAt at index 0.
     */
    override suspend fun setHouse(house: String) {
        val firstPoint = points.value.getOrNull(0) ?: return
        val updated = firstPoint.copyWithHouse(house) ?: return
        setStopAt(updated, 0)
    }

    /**
     * The option is looked up in the available options before anything else, so an id that is
     * absent, or missing options data, throws even when disabling. An unselected option that is
     * enabled is appended, and a selected one that is disabled is removed. Every other combination
     * leaves the selection untouched.
     */
    override suspend fun toggleOption(optionId: Int, enabled: Boolean) {
        val idx = optionsState.selectedOptions.value.indexOfFirst { it.id == optionId }
        val source = (optionsState.availableOptionsRepository as AvailableOptionsRepositoryImpl)
            .availableOptions.value.getOrNull()
        val option = source?.options?.firstOrNull { it.id == optionId }
            ?: throw RuntimeException("Not existing option id $optionId.")
        if (idx < 0 && enabled) {
            val newList = optionsState.selectedOptions.value.toMutableList().apply { add(option) }
            optionsState.setSelectedOptions(newList, true)
        } else if (idx >= 0 && !enabled) {
            val newList = optionsState.selectedOptions.value.toMutableList().apply { removeAt(idx) }
            optionsState.setSelectedOptions(newList, true)
        }
    }

    override fun observeOffer(): StateFlow<Offer?> = offersState

    override fun observeChosenOffer(): MutableStateFlow<OfferChoice?> = chosenOffer

    /**
     * Each call starts a new eagerly running collector in scope. The resulting flow is true once
     * there are at least two stops, for example a pickup and one destination.
     */
    override fun observeHasRoute(): StateFlow<Boolean> =
        points.map { it.size >= 2 }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Setting the offer and clearing cityOffers each wake the init collectors, which rerun
     * applyOfferFilter. With cityOffers empty, any required requirement of the new offer produces
     * an error. Options whose ids the offer excludes are then dropped, and the selection is
     * written back only if the filter actually removed something.
     */
    override suspend fun applySuggestions(offer: Offer) {
        offersState.emit(offer)
        cityOffers.emit(emptyList())
        // Убираем опции, исключённые предложением
        val excludedIds = offer.excludedOptionIds
        val filtered = optionsState.selectedOptions.value.filter { !excludedIds.contains(it.id) }
        if (optionsState.selectedOptions.value != filtered) {
            optionsState.setSelectedOptions(filtered, true)
        }
    }

    override fun observeLatitude(): MutableStateFlow<Double> = latitude

    override fun observeOrderDraft(): MutableStateFlow<*> = (orderStore as OrderDraftStoreImpl).draft

    override fun observeOrder(): MutableStateFlow<OrderDraft> = split

    /**
     * Keeps the first address for each description, so two suggestions with the same text collapse
     * into the earlier one.
     */
    override suspend fun dedupeAddresses(items: List<GeoPoint>) {
        userAddresses.emit(items.distinctBy { it.description })
    }

    override fun observeMapState(): StateFlow<MapPosition> = mapStateFlow

    /**
     * Replaces the whole stop list synchronously, without suspending, and the init collector
     * rebuilds the draft afterwards.
     */
    override fun setAddresses(addresses: ArrayList<GeoPoint>) {
        points.value = addresses
    }

    override fun observeZoomLevel(): MutableStateFlow<Double> = zoomLevelFlow

    /**
     * Every StateFlow source replays its current value when collected, so each collector also
     * rebuilds the draft once at startup.
     */
    init {
        // Любое изменение входных данных пересобирает черновик заказа
        zoomLevelFlow.onEach { split.value = buildOrder() }.launchIn(scope)
        mapStateFlow.onEach { split.value = buildOrder() }.launchIn(scope)
        historyEntries.onEach { split.value = buildOrder() }.launchIn(scope)
        points.onEach { split.value = buildOrder() }.launchIn(scope)
        latitude.onEach { split.value = buildOrder() }.launchIn(scope)
        longitude.onEach { split.value = buildOrder() }.launchIn(scope)
        // The filter runs before the rebuild, so errorText is already updated for the new offer by
        // the time split changes.
        offersState.onEach {
            applyOfferFilter()
            split.value = buildOrder()
        }.launchIn(scope)
        cityOffers.onEach {
            applyOfferFilter()
            split.value = buildOrder()
        }.launchIn(scope)
        optionsState.selectedOptions.onEach { split.value = buildOrder() }.launchIn(scope)
        isBusy.onEach { split.value = buildOrder() }.launchIn(scope)
        entranceText.onEach { split.value = buildOrder() }.launchIn(scope)
        chosenOffer.onEach { split.value = buildOrder() }.launchIn(scope)
        query.onEach { split.value = buildOrder() }.launchIn(scope)
        orderStore.orderUpdates.onEach { split.value = buildOrder() }.launchIn(scope)
        userSession.profile.onEach { split.value = buildOrder() }.launchIn(scope)
        orderStore.orderEvents.onEach { split.value = buildOrder() }.launchIn(scope)
        // Signals that arrive less than 500 ms apart collapse into one rebuild, which happens 500
        // ms after the last signal in the burst.
        querySignal.debounce(500L).onEach { split.value = buildOrder() }.launchIn(scope)
        regionStore.regions.onEach { split.value = buildOrder() }.launchIn(scope)
        locationSource.locationUpdates().onEach { split.value = buildOrder() }.launchIn(scope)
        navigationViewModel.configuration().onEach { split.value = buildOrder() }.launchIn(scope)
        ordersService.currentOrders().onEach { split.value = buildOrder() }.launchIn(scope)
        (ordersService.ordersDataSource as OrdersDataSourceImpl).orderStatusHolder.status.asStateFlow()
            .onEach { }
            .launchIn(scope)
    }
}
