package unnamed

import kotlin.Result
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.main_entities.geopoint.location

/** How often the state of a running order is fetched again. */
const val ORDER_POLL_MILLIS = 10_000L

/**
 * The main screen's state: the route's points, the firm's car classes with the prices the server calculates
 * for the route, the cars near the client, the client's profile and current orders, and the screen's state.
 * [component] is the login's graph (the screen's [HostViewModel]); settings come from the app's graph.
 */
class MainViewModel(component: HostViewModel) : ViewModel() {
    val settings: SettingsService =
        ((MainComponent.getDeps() as MainComponentImpl).dependencies as AppComponent).settings() as SettingsService

    val scope: CoroutineScope get() = viewModelScope

    val pointsFlow = MutableStateFlow<List<GeoPoint>>(emptyList())
    val pickupFlow = MutableStateFlow<GeoPoint?>(null)
    val destinationFlow = MutableStateFlow<GeoPoint?>(null)
    val routeFlow = MutableStateFlow<Route?>(null)
    val screenStateFlow = MutableStateFlow<Any>(IdleScreen.INSTANCE)

    /** The firm's car classes. */
    val tariffsFlow = MutableStateFlow<List<CarClass>>(emptyList())

    /** Each car class with its price for the route (no amount while no point is set). */
    val carClassesFlow = MutableStateFlow<List<CalculatedPrice>>(emptyList())
    val selectedCarClassFlow = MutableStateFlow<CarClass?>(null)
    val priceCalculatingFlow = MutableStateFlow(false)
    /** The options of the order's last priced route (its price holds them). */
    val pricedOptionsFlow = MutableStateFlow<List<Int>?>(null)
    val currencyFlow = MutableStateFlow("")
    val hybridFlow = MutableStateFlow(false)
    val tariffHiddenFlow = MutableStateFlow(false)

    /** The order being made: the points, the selected class's price and the bonuses to spend. */
    val orderFlow = MutableStateFlow(Order())
    val orderNoticeFlow = MutableStateFlow<String?>(null)
    val oneMoreOrderFlow = MutableStateFlow(false)
    val commentFlow = MutableStateFlow("")
    /** The method the next order is paid with, as the client chose it on the payments screen. */
    val paymentFlow = PaymentMethodsViewModel.chosen

    /** The cars near the client, or [NoCarsAvailable]; null until the server answered. */
    val carsAvailabilityFlow = MutableStateFlow<Any?>(null)
    val driversFlow = MutableStateFlow<List<MapLocation>>(emptyList())

    val userFlow = MutableStateFlow<ClientProfile?>(null)
    val bonusesFlow = MutableStateFlow(Bonuses.EMPTY)
    val bannerFlow = MutableStateFlow<List<String>>(emptyList())
    val messagesFlow = MutableStateFlow<List<String>>(emptyList())
    val noticesFlow = MutableStateFlow<List<String>>(emptyList())
    val promotionsFlow = MutableStateFlow<List<Any>>(emptyList())
    val chipsFlow = MutableStateFlow<Result<List<Any>>>(Result.success(emptyList()))
    val compactModeFlow = MutableStateFlow(false)
    val mapFlagFlow = MutableStateFlow(false)
    val mapTypeFlow = MutableStateFlow<Any>(TileMapType("googlemapsapi://tilelayer?type=normal"))
    val locationSearchFlow = MutableStateFlow(true)
    val pendingRequestFlow = MutableStateFlow<Any?>(null)

    /** Orders created ([Order]). */
    val orderEventsFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
    val navigationEventsFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    /** Texts to show in an alert (a failed server call). */
    val alertEventsFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
    /** The server's commands for the app (e.g. a banner to show, for [BannerController.processCommand]). */
    val commandsChannel = Channel<String>(Channel.UNLIMITED)

    val connectionLazy = lazy { ConnectionMonitor(AppContext.context) }

    val ordersRepository: OrdersInteractor get() = orders().interactor as OrdersInteractor

    val auctionEnabled: Boolean get() = settings.auctionEnabled.value

    /** The user's location, null until known. */
    val userLocationFlow = MutableStateFlow<MapLocation?>(null)
    private var priceJob: Job? = null

    init {
        active = this
        pointsFlow.onEach { points ->
            pickupFlow.value = points.firstOrNull()
            destinationFlow.value = if (points.size >= 2) points.last() else null
            orderFlow.value = orderFlow.value.copy(points = points)
            calculatePrices()
        }.launchIn(viewModelScope)
        OrderOptionsRepository.additionalPrice.onEach { updateOrderPrice() }.launchIn(viewModelScope)
        OrderOptionsRepository.preOrderTime.onEach { orderFlow.value = orderFlow.value.copy(preOrderTime = it) }.launchIn(viewModelScope)
        OrderOptionsRepository.forFriendPhone.onEach {
            orderFlow.value = orderFlow.value.copy(forFriendName = OrderOptionsRepository.forFriendName.value, forFriendPhone = it)
        }.launchIn(viewModelScope)
        selectedCarClassFlow.onEach { updateOrderPrice() }.launchIn(viewModelScope)
        // Chosen options go into the order and its price, the pre-order time into the order.
        OrderOptionsRepository.selectedIds.onEach { ids ->
            orderFlow.value = orderFlow.value.copy(optionIds = ids)
            calculatePrices()
        }.launchIn(viewModelScope)
        // The options kept from the last orders come back, where the client asked so in the settings.
        if (settings.isSaveOptionsEnabled().value) viewModelScope.launch { OptionsDelegate(settings).restore() }
        settings.bonusBalance.onEach { bonusesFlow.value = Bonuses((it ?: 0).toDouble()) }.launchIn(viewModelScope)
        LocationTracker.INSTANCE.getLocationFlow().onEach { fix ->
            if (fix !is android.location.Location) return@onEach
            val first = userLocationFlow.value == null
            userLocationFlow.value = MapLocation(fix.latitude, fix.longitude)
            // The cars near are looked up again once the user's place is known.
            if (first) runCatching { loadDrivers() }
        }.launchIn(viewModelScope)
        viewModelScope.launch { runCatching { loadCarClasses() } }
        viewModelScope.launch { refreshState() }
        // While an order runs, its state is fetched again every ORDER_POLL_MILLIS, so the screen follows it.
        viewModelScope.launch {
            while (true) {
                delay(ORDER_POLL_MILLIS)
                if (ordersRepository.activeOrdersFlow().value.isNotEmpty()) refreshState()
            }
        }
    }

    init {
        viewModelScope.launch { runCatching { component.cancelReasonsController.load() } }
        component.cancelReasonsController.cancels.onEach { cancelOrder(it) }.launchIn(viewModelScope)
    }

    /** Cancels the current order with [reason] (the chosen reason and the comment); a refusal is told once the main screen shows again. */
    fun cancelOrder(reason: String) {
        val order = ordersRepository.currentOrder() ?: return
        viewModelScope.launch {
            try {
                ordersRepository.cancel(order, reason)
                if (ordersRepository.activeOrdersFlow().value.isEmpty()) screenStateFlow.value = IdleScreen.INSTANCE
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                alertEventsFlow.subscriptionCount.first { it > 0 }
                alertEventsFlow.emit(e.message ?: e.toString())
            }
        }
    }

    /** The login's graph, which holds its orders. */
    fun orders(): MainComponentImpl = MainComponent.getDeps() as MainComponentImpl

    fun areBonusesAvailable(): Boolean = settings.bonusProgramEnabled.value

    /** The user's last known location, or null. */
    fun lastLocation(): MapLocation? = userLocationFlow.value

    fun onEvent(event: Any?) {
        when (event) {
            is CreateOrderEvent -> viewModelScope.launch { createOrder(event.auction) }
            is ClearPointsEvent -> pointsFlow.value = emptyList()
            is CancelMapSelectionEvent -> screenStateFlow.value = IdleScreen.INSTANCE
            is IntResultEvent -> screenStateFlow.value = MapSelectionScreen(event.index)
        }
    }

    /** Takes the drivers' offer [offer] (one of the current order's driverPrices) for the order. */
    fun acceptDriverPrice(offer: Any?) = answerDriverPrice("order/driver_price/accept", offer)

    /** Turns the drivers' offer [offer] down. */
    fun declineDriverPrice(offer: Any?) = answerDriverPrice("order/driver_price/decline", offer)

    private fun answerDriverPrice(path: String, offer: Any?) {
        val order = (orders().interactor as OrdersInteractor).currentOrder() ?: return
        viewModelScope.launch {
            try {
                RemoteCalls.firm(path, "token" to currentAccount()?.token, "order_id" to order.id, "price" to offer)
                (orders().interactor as OrdersInteractor).refresh()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                alertEventsFlow.emit(e.message ?: e.toString())
            }
        }
    }

    /** Reloads the client's profile, current orders, the cars near and the server's commands; a failed call leaves the old value. */
    private val askedIncreases = mutableSetOf<Pair<Int, Double?>>()

    suspend fun refreshState() {
        runCatching { loadProfile() }
        runCatching {
            val before = ordersRepository.activeOrdersFlow().value
            val orders = (orders().interactor as OrdersInteractor).refresh()
            val state = screenStateFlow.value
            if (orders.isNotEmpty() && state == IdleScreen.INSTANCE) screenStateFlow.value = CurrentOrdersScreen.INSTANCE
            if (orders.isEmpty() && state is CurrentOrdersScreen) screenStateFlow.value = IdleScreen.INSTANCE
            // The firm asks a higher price for an order: the client is asked once for each asked price.
            orders.filter { it.increasedPrice != null && askedIncreases.add(it.id to it.increasedPrice) }
                .forEach { navigationEventsFlow.emit(IncreasedCostEvent(it)) }
            rateEnded(before.filter { old -> orders.none { it.id == old.id } })
        }
        runCatching { loadDrivers() }
        runCatching {
            val commands = RemoteCalls.firm("account/get/commands", "token" to currentAccount()?.token).data
            (commands as? JsonArray).orEmpty().forEach { commandsChannel.send(it.jsonPrimitive.content) }
        }
    }

    /** Of the orders that left the current ones, each the history gives as done and not rated opens its rating. */
    private suspend fun rateEnded(ended: List<Order>) {
        if (ended.isEmpty()) return
        val rides = RemoteCalls.firm("history/list", "token" to currentAccount()?.token, "page" to 0, "count" to LastRidesViewModel.PAGE_SIZE).data
        for (ride in (rides as? JsonArray).orEmpty().map { it.jsonObject }) {
            val order = ended.firstOrNull { it.id == ride["id"]?.jsonPrimitive?.intOrNull } ?: continue
            if (ride["status"]?.jsonPrimitive?.content == "DONE" && ride["rated"]?.jsonPrimitive?.content != "true") navigationEventsFlow.emit(RateOrderEvent(order))
        }
    }

    /** The firm's classes (`order/get/car_classes`); the first one is selected. */
    suspend fun loadCarClasses() {
        val data = RemoteCalls.firm("order/get/car_classes", "token" to currentAccount()?.token).data?.jsonObject ?: return
        currencyFlow.value = data["currency"]?.jsonPrimitive?.content.orEmpty()
        val items = (data["classes"] as? JsonArray).orEmpty().map { it.jsonObject }
        costTypes = items.associate { classId(it) to costTypeOf(it) }
        tariffsFlow.value = items.map { CarClass(classId(it), it["name"]?.jsonPrimitive?.content.orEmpty()) }
        if (selectedCarClassFlow.value == null) selectedCarClassFlow.value = tariffsFlow.value.firstOrNull()
        calculatePrices()
    }

    private var costTypes: Map<Int, CostType> = emptyMap()

    /**
     * Prices each class for the route (`order/calculate_price`) once a point is set (with the pickup alone, the
     * price of boarding); without points the classes stand without an amount. A newer route cancels the
     * calculation still running.
     */
    fun calculatePrices() {
        priceJob?.cancel()
        val classes = tariffsFlow.value
        val points = pointsFlow.value
        if (points.isEmpty()) {
            carClassesFlow.value = classes.map { CalculatedPrice(it, PriceDetails(null, costTypes[it.id] ?: CostType.OnlyFixed)) }
            routeFlow.value = null
            priceCalculatingFlow.value = false
            updateOrderPrice()
            return
        }
        val options = orderFlow.value.optionIds
        priceJob = viewModelScope.launch {
            priceCalculatingFlow.value = true
            try {
                val response = RemoteCalls.firm(
                    "order/calculate_price",
                    "token" to currentAccount()?.token,
                    "points" to OrdersDataSource.pointsJson(points),
                    "options" to options.joinToString(","),
                ).data!!.jsonObject
                val prices = (response["prices"] as? JsonArray).orEmpty().map { it.jsonObject }
                carClassesFlow.value = classes.map { carClass ->
                    val price = prices.firstOrNull { classId(it) == carClass.id }
                    CalculatedPrice(carClass, PriceDetails(price?.get("price")?.jsonPrimitive?.doubleOrNull, price?.let { costTypeOf(it) } ?: costTypes[carClass.id] ?: CostType.OnlyFixed))
                }
                routeFlow.value = routeOf(response)
                updateOrderPrice()
                pricedOptionsFlow.value = options
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                alertEventsFlow.tryEmit(e.message ?: e.toString())
            } finally {
                if (isActive) priceCalculatingFlow.value = false
            }
            updateOrderPrice()
        }
    }

    /** The order's price is the selected class's calculated one, plus what the client adds. */
    private fun updateOrderPrice() {
        val selected = selectedCarClassFlow.value
        val price = carClassesFlow.value.firstOrNull { it.carClass.id == selected?.id }?.price?.value
        orderFlow.value = orderFlow.value.copy(price = price?.plus(OrderOptionsRepository.additionalPrice.value))
    }

    /** Sends the order of the points and the selected class (to an [auction]: drivers offer prices); the screen shows it among the current orders. */
    suspend fun createOrder(auction: Boolean) {
        val carClass = selectedCarClassFlow.value ?: return
        if (pointsFlow.value.isEmpty()) return
        screenStateFlow.value = CreatingOrderScreen.INSTANCE
        try {
            val order = (orders().interactor as OrdersInteractor).create(orderFlow.value.copy(paymentMethod = paymentFlow.value), carClass.id, auction)
            orderEventsFlow.emit(order)
            screenStateFlow.value = CurrentOrdersScreen.INSTANCE
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            screenStateFlow.value = IdleScreen.INSTANCE
            alertEventsFlow.emit(e.message ?: e.toString())
            // The server may have told why in a message (e.g. code 8: a critical option is missing).
            refreshState()
        }
    }

    /** The client's block reason, the firm's messages, name and email (`profile/fetch_user_profile`). */
    private suspend fun loadProfile() {
        val data = RemoteCalls.firm("profile/fetch_user_profile", "token" to currentAccount()?.token).data?.jsonObject ?: return
        val reason = data["blockedReason"]?.jsonPrimitive?.takeIf { it.isString }?.content
        val messages = (data["messages"] as? JsonArray)?.map { it.jsonPrimitive.content }
        fun text(name: String) = data[name]?.jsonPrimitive?.takeIf { it.isString }?.content.orEmpty()
        userFlow.value = ClientProfile(reason, messages, text("name"), text("email"))
        bannerFlow.value = (data["customRemoteContentURL"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
    }

    /** The free cars near the user, or near the first point, or near the map's default place (`drivers/nearby`). */
    private suspend fun loadDrivers() {
        val near = lastLocation() ?: pointsFlow.value.firstOrNull()?.location ?: settings.defaultLocation().value
        val data = RemoteCalls.firm("drivers/nearby", "token" to currentAccount()?.token, "lat" to near.latitude, "lng" to near.longitude).data
        val cars = (data as? JsonArray).orEmpty().map { OrdersDataSource.pointOf(it).location }
        driversFlow.value = cars
        carsAvailabilityFlow.value = if (cars.isEmpty()) NoCarsAvailable.INSTANCE else cars
    }

    private fun classId(json: JsonObject): Int = json["carClassId"]?.jsonPrimitive?.intOrNull ?: json["id"]?.jsonPrimitive?.intOrNull ?: 0

    private fun costTypeOf(json: JsonObject): CostType =
        CostType.entries.firstOrNull { it.name == json["costType"]?.jsonPrimitive?.content } ?: CostType.OnlyFixed

    /** The route of a price calculation: its length, its time (payload `duration`, minutes) and its path. */
    private fun routeOf(response: JsonObject): Route {
        val minutes = (response["payload"]?.jsonObject?.get("duration") as? JsonArray)?.firstOrNull()?.jsonPrimitive?.intOrNull
        val path = (response["route"] as? JsonArray).orEmpty().map { OrdersDataSource.pointOf(it) }
        return Route(Route.Distance(response["routeLength"]?.jsonPrimitive?.doubleOrNull ?: 0.0), listOf(Route.Leg(minutes)), path)
    }

    override fun onCleared() {
        if (active === this) active = null
    }

    companion object {
        /** The main screen's model while it lives: the screens it opens (the stops editor) edit its route. */
        @JvmStatic
        var active: MainViewModel? = null
            private set
    }
}
