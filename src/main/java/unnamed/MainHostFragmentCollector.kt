package unnamed

import telsanix.client.main.MainHostFragment

class MainHostFragmentCollector(
    private val lifecycleOwner: LifecycleHost,
    private val minState: LifecycleStage,
    private val navigator: EventStream,
    private val fragment: MainHostFragment
) {
    suspend fun collectState() {
        // Subscriber is bound to the host lifecycle, repeating while at least minState.
        lifecycleOwner.hostLifecycle().repeatWhileAtLeast(minState, ContactReasonsSubscriber(navigator, null, fragment))
    }
}
