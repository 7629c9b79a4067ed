package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The client's orders on the main screen: the active ones (from [dataSource]), the current one (the one shown;
 * the first active one unless it is still active) and each order that changed since the last refresh.
 */
class OrdersInteractor(val dataSource: OrdersDataSource) {
    private val current = MutableStateFlow<Order?>(null)
    private val updates = MutableSharedFlow<Order>(extraBufferCapacity = 16)

    /** One refresh or creation at a time, so a refresh's older list never replaces a new order. */
    private val mutex = Mutex()

    fun currentOrder(): Order? = current.value

    fun currentOrderFlow(): StateFlow<Order?> = current

    /** Makes the active order [order] the current one (the card the client acts on). */
    fun select(order: Order) {
        current.value = order
    }

    fun activeOrdersFlow(): StateFlow<List<Order>> = dataSource.cache.ordersFlow

    fun updatesFlow(): SharedFlow<Order> = updates

    suspend fun refresh(): List<Order> = mutex.withLock {
        val before = dataSource.cache.ordersFlow.value
        val orders = dataSource.load()
        orders.filter { it !in before }.forEach { updates.emit(it) }
        current.value = orders.firstOrNull { it.id == current.value?.id } ?: orders.firstOrNull()
        orders
    }

    /** Cancels [order] on the server with [reason], then reloads the orders (it is gone from them). */
    suspend fun cancel(order: Order, reason: String): List<Order> {
        dataSource.cancel(order.id, reason)
        return refresh()
    }

    /** Creates the order on the server; it becomes the current one. */
    suspend fun create(draft: Order, carClassId: Int, auction: Boolean): Order = mutex.withLock {
        val order = dataSource.create(draft.points, carClassId, draft.price, auction, draft)
        dataSource.cache.ordersFlow.value = dataSource.cache.ordersFlow.value + order
        current.value = order
        updates.emit(order)
        order
    }
}
