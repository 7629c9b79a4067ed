package unnamed

import telsanix.client.main.MainHostFragment

class MainHostFragmentCollector(
    private val viewModel: LifecycleHost,
    private val stateFlow: LifecycleStage,
    private val navigator: EventStream,
    private val fragment: MainHostFragment
) {
    suspend fun collectState() {
        // Subscriber is bound to the host lifecycle, repeating while at least stateFlow's stage.
        viewModel.hostLifecycle().repeatWhileAtLeast(stateFlow, ContactReasonsSubscriber(navigator, null, fragment))
    }
}
