package unnamed

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Location updates of the fused provider kept as a state: [locationListener] puts each result's
 * last location into [locationState], in [scope].
 */
class LocationHolder(context: Context, @JvmField val scope: CoroutineScope) {
    var locationClient: FusedLocationProviderClient? = LocationServices.getFusedLocationProviderClient(context)
    val locationListener = LocationCallbackAdapter(this)
    val locationState = MutableStateFlow<Location?>(null)
}

typealias LocationUpdatesTracker = LocationHolder

/** Stops the updates that go to [listener]. */
fun FusedLocationProviderClient.removeLocationListener(listener: LocationCallback) {
    removeLocationUpdates(listener)
}
