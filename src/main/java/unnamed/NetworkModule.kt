package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The device's network state. */
interface NetworkSource {
    val connected: StateFlow<Boolean>
}

/** [NetworkSource] over NetworkMonitor, which it starts. */
class NetworkModule : NetworkSource {
    init {
        NetworkMonitor.start(AppContext.context)
    }

    override val connected: StateFlow<Boolean> = NetworkMonitor.connected
}
