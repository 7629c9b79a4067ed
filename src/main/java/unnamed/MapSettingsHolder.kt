package unnamed

import com.mapbox.mapboxsdk.maps.UiSettings
import kotlinx.coroutines.delay

/** A Mapbox map and the gestures it should allow, as [MapboxSettingsUpdater] lays them on. */
interface MapSettingsHolder {
    val showRotate: Boolean
    val showTilt: Boolean
    val showScroll: Boolean
    val showZoom: Boolean

    fun currentMap(): com.mapbox.mapboxsdk.maps.MapboxMap
}

/** Waits [millis] ms without blocking the thread. */
suspend fun pause(millis: Long) = delay(millis)

/** The map's gesture settings (the Mapbox SDK's uiSettings, under the name its callers use). */
val com.mapbox.mapboxsdk.maps.MapboxMap.b: UiSettings get() = uiSettings

var UiSettings.rotateEnabled: Boolean
    get() = isRotateGesturesEnabled
    set(value) { isRotateGesturesEnabled = value }

var UiSettings.tiltEnabled: Boolean
    get() = isTiltGesturesEnabled
    set(value) { isTiltGesturesEnabled = value }

var UiSettings.scrollEnabled: Boolean
    get() = isScrollGesturesEnabled
    set(value) { isScrollGesturesEnabled = value }

var UiSettings.zoomEnabled: Boolean
    get() = isZoomGesturesEnabled
    set(value) { isZoomGesturesEnabled = value }

var UiSettings.doubleTapEnabled: Boolean
    get() = isDoubleTapGesturesEnabled
    set(value) { isDoubleTapGesturesEnabled = value }

var UiSettings.quickZoomEnabled: Boolean
    get() = isQuickZoomGesturesEnabled
    set(value) { isQuickZoomGesturesEnabled = value }
