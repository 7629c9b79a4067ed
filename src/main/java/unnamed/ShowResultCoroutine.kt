package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Builds a coroutine body that hands every emission to an OrderViewCollector built with the
 * controller and 2.
 */
object ShowResultCoroutine {

    // Collects the flow into the controller's collector
    fun block(flow: Flow<Any?>, controller: OrderViewController): suspend CoroutineScope.() -> Unit = {
        flow.collect(OrderViewCollector(controller, 2))
    }
}
