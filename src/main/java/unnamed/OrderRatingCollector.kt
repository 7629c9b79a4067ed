package unnamed

import telsanix.client.order.rating.OrderRatingFragment

class OrderRatingCollector(
    private val viewModel: LifecycleHost,
    private val stateFlow: LifecycleStage,
    private val navigator: EventStream,
    private val fragment: OrderRatingFragment
) {
    suspend fun collectState() {
        // Subscriber is bound to the host lifecycle, repeating while at least stateFlow's stage.
        viewModel.hostLifecycle().repeatWhileAtLeast(stateFlow, OrderRatingSubscriber(navigator, null, fragment))
    }
}
