/*
 * Keeps one process-wide connected flag. start sets it from the active network and registers a
 * default-network callback, which sets the flag when a network becomes available or is lost.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the device has a network, kept up to date from ConnectivityManager once [start] ran. */
object NetworkMonitor {
    @JvmField
    val connected = MutableStateFlow(true)

    private var started = false

    @JvmStatic
    fun start(context: Context) {
        // started is set before the manager lookup, so a later call never registers a second
        // callback.
        if (started) return
        started = true
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        connected.value = manager.activeNetwork != null
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected.value = true
            }

            override fun onLost(network: Network) {
                connected.value = false
            }
        })
    }
}
