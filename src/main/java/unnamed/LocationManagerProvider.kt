/*
 * Serves locations from the platform LocationManager. attach stores the system service and the log
 * sink. startUpdates then picks a provider by the requested accuracy and registers this object as
 * the listener. Each onLocationChanged hands the fix to the stored target, so attach must run
 * before startUpdates.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/** Locations from the platform's LocationManager, through its best enabled provider. */
class LocationManagerProvider : LocationProvider, LocationListener {
    private var manager: LocationManager? = null
    private var logSink: LogSink? = null
    private var target: UpdateSettings? = null
    /**
     * When this is true, the first fix stops the updates before it is passed on.
     */
    private var singleUpdate = false

    override fun attach(context: Context, logSink: LogSink) {
        manager = context.getSystemService(LocationManager::class.java)
        this.logSink = logSink
    }

    /**
     * The caller must already hold a location permission, or the platform request throws a
     * SecurityException.
     */
    @SuppressLint("MissingPermission")
    override fun startUpdates(target: UpdateSettings, request: UpdateListener, singleUpdate: Boolean) {
        // If attach was never called there is no manager, and the request is dropped without a log
        // line.
        val manager = manager ?: return
        this.target = target
        this.singleUpdate = singleUpdate
        val criteria = Criteria().apply { accuracy = if (request.highAccuracy) Criteria.ACCURACY_FINE else Criteria.ACCURACY_COARSE }
        // Only enabled providers are considered; if none fits the criteria, GPS is requested
        // anyway.
        val provider = manager.getBestProvider(criteria, true) ?: LocationManager.GPS_PROVIDER
        logSink?.log("LocationManager provider = $provider")
        // Because the listener is bound to the main looper, onLocationChanged runs on the main
        // thread.
        manager.requestLocationUpdates(provider, request.intervalMillis, request.distanceMeters, this, Looper.getMainLooper())
    }

    override fun onLocationChanged(location: Location) {
        val target = target ?: return
        // stop clears the target field, but the local copy still receives this fix; later
        // callbacks return at the null check.
        if (singleUpdate) stop()
        target.onLocationUpdated(location)
    }

    override fun stop() {
        manager?.removeUpdates(this)
        target = null
    }
}
