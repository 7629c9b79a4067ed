package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Sets the holder's connected flag from the active network, treating the absence of any active
 * network as disconnected.
 */
suspend fun Context.fillNetworkStateHolder(state: NetworkStateHolder) {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo

    // activeNetworkInfo is null when no network is active, so that case is stored as false rather
    // than left unchanged.
    if (networkInfo != null)
        state.connected.value = networkInfo.isConnected
    else
        state.connected.value = false
}
