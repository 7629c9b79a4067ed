/*
 * Detaches the tracker's listener from its location client when one exists, then clears the
 * location state and logs the stop.
 */
package unnamed

class LocationUpdatesStopper(
    private val tracker: LocationUpdatesTracker
) {

    suspend fun stop() {
        val provider = tracker.locationClient
        val listener = tracker.locationListener
        if (provider != null) {
            provider.removeLocationListener(listener)
        }
        tracker.locationState.value = null
        AppLogger.info("Stopped location updates")
    }
}
