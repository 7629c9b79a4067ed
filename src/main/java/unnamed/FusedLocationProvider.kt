/*
 * Streams device locations to an UpdateSettings target through the Play services fused provider.
 * attach has to run first: it creates the client and keeps the log sink, and until then
 * startUpdates does nothing. startUpdates builds a request from the listener's accuracy, interval
 * and distance, and keeps its callback so that stop can remove it. A failed request is logged and
 * handed to the owner's fallback.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/** Locations from the fused provider of Play services; when its request fails, [owner] falls back to LocationManager. */
class FusedLocationProvider(private val owner: FallbackLocationProvider) : LocationProvider {
    private var client: FusedLocationProviderClient? = null
    private var logSink: LogSink? = null
    private var callback: LocationCallback? = null

    override fun attach(context: Context, logSink: LogSink) {
        client = LocationServices.getFusedLocationProviderClient(context)
        this.logSink = logSink
    }

    @SuppressLint("MissingPermission")
    override fun startUpdates(target: UpdateSettings, request: UpdateListener, singleUpdate: Boolean) {
        // Without attach there is no client, so the call returns with no request made.
        val client = client ?: return
        val priority = if (request.highAccuracy) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY
        // With singleUpdate the request is capped at one update; otherwise updates keep coming
        // every intervalMillis until stop removes the callback.
        val locationRequest = LocationRequest.Builder(priority, request.intervalMillis)
            .setMinUpdateDistanceMeters(request.distanceMeters)
            .apply { if (singleUpdate) setMaxUpdates(1) }
            .build()
        val updates = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let(target::onLocationUpdated)
            }
        }
        callback = updates
        client.requestLocationUpdates(locationRequest, updates, Looper.getMainLooper()).addOnFailureListener {
            logSink?.log("Fused location updates failed: ${it.message}")
            // Cleared because the request never started, so a later stop has nothing to remove
            // once the fallback has taken over.
            callback = null
            owner.switchToFallback()
        }
    }

    override fun stop() {
        callback?.let { client?.removeLocationUpdates(it) }
        callback = null
    }
}
