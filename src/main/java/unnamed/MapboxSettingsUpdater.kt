/*
 * Sets the rotate, tilt, scroll and zoom flags under currentMap().b: when the feature is allowed
 * it copies the holder's show flags after a pause, otherwise it turns flags off.
 */
package unnamed

class MapboxSettingsUpdater(
    private val mapHolder: MapSettingsHolder
) {
    suspend fun update(isMapBoxUseFeatureAllowed: Boolean) {
        if (isMapBoxUseFeatureAllowed) {
            // The 50 ms pause runs before any flag is written, and each write calls currentMap()
            // again.
            pause(50L)
            mapHolder.currentMap().b.rotateEnabled = mapHolder.showRotate
            mapHolder.currentMap().b.tiltEnabled = mapHolder.showTilt
            mapHolder.currentMap().b.scrollEnabled = mapHolder.showScroll
            mapHolder.currentMap().b.zoomEnabled = mapHolder.showZoom
        }
        // This branch also clears double-tap and quick zoom, which the allowed branch leaves
        // untouched.
        if (!isMapBoxUseFeatureAllowed) {
            mapHolder.currentMap().b.let { settings ->
                settings.rotateEnabled = false
                settings.scrollEnabled = false
                settings.zoomEnabled = false
                settings.tiltEnabled = false
                settings.doubleTapEnabled = false
                settings.quickZoomEnabled = false
            }
        }
    }
}
