package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the device is connected to a network, as [fillNetworkStateHolder] sets it. */
class NetworkStateHolder {
    val connected = MutableStateFlow(false)
}
