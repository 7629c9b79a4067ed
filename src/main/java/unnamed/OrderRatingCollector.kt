package unnamed

import telsanix.client.order.rating.OrderRatingFragment

class OrderRatingCollector(
    private val lifecycleOwner: LifecycleHost,
    private val minState: LifecycleStage,
    private val navigator: EventStream,
    private val fragment: OrderRatingFragment
) {
    suspend fun collectState() {
        // Subscriber is bound to the host lifecycle, repeating while at least minState.
        lifecycleOwner.hostLifecycle().repeatWhileAtLeast(minState, OrderRatingSubscriber(navigator, null, fragment))
    }
}
