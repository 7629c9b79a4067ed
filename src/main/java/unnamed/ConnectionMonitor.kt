package unnamed

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/** Whether the device is online ([NetworkMonitor], started on [context]). */
class ConnectionMonitor(context: Context) {
    val statusFlow: StateFlow<Boolean> = NetworkMonitor.connected

    init {
        NetworkMonitor.start(context)
    }
}
