/*
 * Keeps the order list in orderState in step with the server and applies local edits to single
 * orders. Emissions from three streams start a reload that fetches all orders, retrying each
 * second until one load succeeds. The reload maps each response to an OrderPoint and replaces the
 * whole list, dropping orders with no route points. The edit methods share one pattern: copy the
 * current list, find the order by id, swap in a modified copy, then publish the new list through
 * mutableOrders. Unknown ids leave the state unchanged, and only the point edits log them.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import telsanix.client.domain.main_entities.geopoint.GeoPoint

class OrderPointsController(
    appState: AppState,
    private val scope: NavigationViewModel,
    private val locationSource: LocationSource,
    private val clock: Clock,
    private val orderRepository: OrderRepository,
    private val pointsStore: PointsStore,
    private val preferences: Preferences,
    private val settingsState: SettingsState,
    private val orderState: OrderState
) : BaseViewModel(), OrderPointsEditor {
    /**
     * Job started by launchPointUpdate; the previous job is cancelled before it is replaced.
     */
    private var pollingJob: Job? = null
    val eventFlow = MutableSharedFlow<Any>()

    var isLoadingPoints = false
    /**
     * Set while refreshOrderPoints runs; a call arriving meanwhile returns false at once, so
     * overlapping triggers are dropped, not queued.
     */
    private var isRefreshing = false

    init {
        // Each emission from any of these three streams starts a reload; launchIn(this) ties the
        // collection to this controller's scope.
        settingsState.editableOrders.onEach {
            refreshOrderPoints()
        }.launchIn(this)

        OrderEvents.changes().onEach {
            refreshOrderPoints()
        }.launchIn(this)

        appState.updates.onEach {
            refreshOrderPoints()
        }.launchIn(this)

        appState.isInitialized.value
    }

    companion object {
        /**
         * Перезапускает обновление выбранного заказа
         */
        fun launchPointUpdate(ap: OrderPointsController) {
            val orderState = ap.orderState
            val selectedOrder = runCatching {
                // A null selectedIndex (through !!) or an index outside orders throws, and
                // runCatching turns that into null so nothing is launched.
                orderState.orders.value[orderState.selectedIndex.value!!]
            }.getOrNull()

            if (selectedOrder != null) {
                ap.pollingJob?.cancel()

                ap.pollingJob = ap.launch {
                    // resetOrderPoints looks the order up again by id, so it acts on the list as
                    // it is when the job runs, not on this snapshot.
                    ap.resetOrderPoints(selectedOrder)
                }
            }
        }

        /**
         * Разобрать строку координат
         */
        fun parsePoint(value: String): Point2? {
            // Expects two comma-separated numbers; e.g. "55.7,37.6" gives Point2(55.7, 37.6),
            // while "1,2,3" or "5" give null.
            val parts = value.split(",")
            if (parts.size != 2) {
                return null
            }
            return Point2(parts[0].parseDouble(), parts[1].parseDouble())
        }
    }

    fun setPointLatitude(orderId: Int, latitude: Double) {
        // Copies the list, replaces the matching order with a modified copy and assigns a new
        // list, so observers of orders see a new value; an unknown id changes nothing.
        val list = orderState.orders.value.toMutableList()
        val index = OrderState.findOrderIndex(orderId, list)
        if (index != null) {
            list[index] = list[index].copy(latitude = latitude)
            orderState.mutableOrders.value = list
        }
    }

    /**
     * Same copy-and-publish pattern; the price argument is stored as the order's longitude.
     */
    fun setPointLongitude(orderId: Int, price: Double) {
        val list = orderState.orders.value.toMutableList()
        val index = OrderState.findOrderIndex(orderId, list)
        if (index != null) {
            list[index] = list[index].copy(longitude = price)
            orderState.mutableOrders.value = list
        }
    }

    /**
     * Оставляет в заказе только первую точку маршрута
     */
    fun resetOrderPoints(forItem: OrderPoint) {
        val orderId = forItem.id
        val list = orderState.orders.value.toMutableList()
        val index = OrderState.findOrderIndex(orderId, list)
        // Unknown id: only logged, state untouched.
        if (index == null) {
            Logger.error("Unable to modify points in order with id " + orderId + ". No order exists. Available: " + list.map { it.id })
        } else {
            val item = list[index]
            val points = list[index].points.toMutableList()
            // The order must have at least one point, because first() throws
            // NoSuchElementException on an empty list; e.g. points [A, B, C] become [A].
            val first = points.first()
            points.clear()
            points.add(first)
            list[index] = item.copy(points = points)
            Logger.info("Successfully modified points in order with id " + orderId + ". New points: " + list[index].points)
            orderState.mutableOrders.value = list
        }
    }

    /**
     * Заменить конкретную точку маршрута в заказе
     */
    fun replacePointInOrder(orderId: Int, point: GeoPoint, at: Int) {
        val list = orderState.orders.value.toMutableList()
        val index = OrderState.findOrderIndex(orderId, list)
        if (index == null) {
            Logger.error("Unable to modify points in order with id " + orderId + ". No order exists. Available: " + list.map { it.id })
        } else {
            val item = list[index]
            val by = list[index].points.toMutableList()
            by[at] = point
            list[index] = item.copy(points = by)
            Logger.info("Successfully modified points in order with id " + orderId + ". New points: " + list[index].points)
            orderState.mutableOrders.value = list
        }
    }

    /**
     * Обновить состояние точки заказа
     */
    fun updatePointState(item: OrderPoint) {
        val list = orderState.orders.value.toMutableList()
        val index = OrderState.findOrderIndex(item.id, list)
        if (index != null) {
            // Only isSelected is taken from item; all other fields of the stored order are kept.
            list[index] = list[index].copy(isSelected = item.isSelected)
            orderState.mutableOrders.value = list
        }
    }

    suspend fun loadPoints(): Outcome<List<OrderPoint>> {
        return try {
            // Any Exception is printed and returned as a failure outcome, including coroutine
            // cancellation since it is an Exception subclass; refreshOrderPoints reads a failure
            // as null.
            val orders = OrdersApi.getOrders()
            Outcome(orders.map { toPointModel(it) })
        } catch (ex: Exception) {
            ex.printStackTrace()
            failureOf(ex)
        }
    }

    fun setPointList(orderId: Int, value: List<TagEntry>) {
        val list = orderState.orders.value.toMutableList()
        val index = OrderState.findOrderIndex(orderId, list)
        if (index != null) {
            // Replaces the order's whole tag list.
            list[index] = list[index].copy(tags = value)
            orderState.mutableOrders.value = list
        }
    }

    private fun toPointModel(xj: PointResponse): OrderPoint {
        // Missing route points give an empty list.
        val pointList = (xj.routePoints ?: emptyList()).map { it.toGeoPoint() }

        val driverId = xj.driverId
        // A driver exists only when driverId is present and not -1; otherwise it is null, which
        // also changes how "search_car" maps below.
        val driver2 = if (driverId != null && driverId != -1) Driver(
            driverId,
            xj.driverFirstName ?: "",
            xj.driverLastName ?: "",
            xj.driverLocation?.let { parsePoint(it) } ?: Point2.DEFAULT,
            xj.carLocation?.let { parsePoint(it) },
            xj.driverRating,
            xj.driverRatingCount.orZero(),
            xj.driverTime?.let {
                // Driver time uses "yyyy-MM-dd HH:mm:ss", as do arrival and finish times, while
                // the order time uses "d.M.yy HH:mm".
                DateUtils.parse(
                    it,
                    "yyyy-MM-dd HH:mm:ss"
                )
            },
            xj.driverNumber?.parseInt(),
            Car(
                brand = xj.carBrand ?: "",
                color = xj.carColor ?: "",
                number = xj.carNumber ?: ""
            ),
            0.0,
            xj.driverRatings?.getOrNull(0)?.value ?: 4.4
        ) else null

        // activeMap is the tag catalog used for tags below. In the next step, reached flags [true,
        // false, true, false] give pairs (0,true) and (2,true), so the index is 2; no reached
        // point gives null, stored as -1.
        val activeMap = preferences.tagCatalog.value
        // Индекс последней точки маршрута с установленным флагом
        val selectedStatusIndex = (xj.routePoints ?: emptyList())
            .mapIndexed { index, it -> index to it.isReached.orFalse() }
            .filter { it.second }
            .maxByOrNull { it.first }
            ?.first

        // Any non-empty message yields a generic status with empty title and text and canCall set;
        // the message itself is passed separately to OrderPoint.
        val info = if (xj.message.isNullOrEmpty()) StatusInfo.Empty
        else StatusInfo(
            category = Category.OTHER,
            title = "",
            text = "",
            canCall = true
        )

        // Unrecognised or null status strings map to UNKNOWN; "search_car" becomes
        // WAITING_FOR_DRIVER once a driver is assigned.
        val status = when (xj.status) {
            "preliminary" -> OrderStatus.PRELIMINARY
            "on_the_spot" -> OrderStatus.ON_THE_SPOT
            "search_car" -> if (driver2 == null) OrderStatus.SEARCHING_CAR else OrderStatus.WAITING_FOR_DRIVER
            "on_the_way" -> OrderStatus.ON_THE_WAY
            "running" -> OrderStatus.RUNNING
            else -> OrderStatus.UNKNOWN
        }

        // Only the distance is filled from the response, read as kilometres; both lists stay
        // empty.
        val route = RouteInfo(
            emptyList(),
            Distance((xj.distance ?: "").parseDouble(), DistanceUnit.Kilometers),
            emptyList()
        )
        val time = xj.time?.let { DateUtils.parse(it, "d.M.yy HH:mm") }
        val arrivalTime = xj.arrivalTime?.let {
            DateUtils.parse(
                it,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
        val finishTime = xj.finishTime?.let {
            DateUtils.parse(
                it,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
        // Each tag code is looked up in the catalog; codes without an entry are dropped, and so
        // are all codes when the catalog value is absent.
        val tags = (xj.tagCodes ?: emptyList()).mapNotNull { code ->
            activeMap.getOrNull()?.entries?.find { it.code == code }
        }
        val price = (xj.price ?: "").parseDouble()

        val isSelected = xj.isSelected == true
        // For a selected order the cost goes in the last field and the first is 0.0; otherwise the
        // reverse. A single route point gives Minimal even when onlyFixed is set.
        val pricing = Pricing(
            if (isSelected) 0.0 else (xj.cost ?: "").parseDouble(),
            -1.0,
            if (pointList.size == 1) FixState.Minimal
            else if (xj.onlyFixed.orFalse()) FixState.OnlyFixed
            else FixState.NotFixed,
            0.0,
            xj.pricingId.toString(),
            if (isSelected) (xj.cost ?: "").parseDouble() else 0.0
        )

        // When editing is allowed, a per-id entry in editableOrders decides, defaulting to true;
        // otherwise every order is disabled.
        val isEnabled = if (scope.isEditingAllowed().value) {
            settingsState.editableOrders.value[xj.id] ?: true
        } else {
            false
        }

        // Fields absent from the response get empty lists, defaults or null, and
        // selectedStatusIndex falls back to -1.
        return OrderPoint(
            xj.id,
            status,
            info,
            route,
            driver2,
            time,
            pointList,
            arrivalTime,
            finishTime,
            null,
            null,
            tags,
            price,
            pricing,
            (xj.latitude ?: "").parseDouble(),
            (xj.longitude ?: "").parseDouble(),
            emptyList(),
            Flags.DEFAULT,
            "",
            emptyList(),
            xj.isSelected.orFalse(),
            Settings.DEFAULT,
            "",
            isEnabled,
            emptyList(),
            xj.message,
            selectedStatusIndex ?: -1,
            xj.isFixed.orFalse(),
        )
    }

    /**
     * Перезагружает список заказов, повторяя запрос раз в секунду до успешного ответа
     */
    private suspend fun refreshOrderPoints(): Boolean {
        // Skipped when another reload is running or the scope is no longer active.
        if (isRefreshing || !isActive) {
            return false
        }

        try {
            isRefreshing = true

            // Получаем обновленные точки
            var value = loadPoints().getOrNull()
            // Retries every 1000 ms until a load succeeds; the loop ends only on success or when
            // the scope stops being active.
            while (value == null) {
                if (!isActive) {
                    return false
                }
                delay(1000L)
                value = loadPoints().getOrNull()
            }

            // Обновляем список
            val filtered = value.filter { it.points.isNotEmpty() }
            // Clearing the copy before adding means the result holds exactly the fetched orders
            // that have points, and earlier local edits are replaced.
            val list = orderState.orders.value.toMutableList()
            list.clear()
            list.addAll(filtered)
            orderState.mutableOrders.value = list

            return true
        } finally {
            // Runs on every exit path, including the early return on inactivity and any exception,
            // so later triggers can reload again.
            isRefreshing = false
        }
    }

}
