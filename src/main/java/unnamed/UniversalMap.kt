package unnamed

import android.view.View

/**
 * A map as the app drives it, whatever renders it: camera (center, zoom, bearing, tilt, padding), gestures,
 * layers and one listener of the map's events ([ScrollAction] MoveStart/MoveEnd for camera moves).
 * A [state] of -1 moves at once; another value is the animation's length in milliseconds.
 */
interface UniversalMap {
    fun setBearing(bearing: Double)
    fun setTilt(tilt: Double)
    fun setPadding(padding: MapPadding, state: Int)
    fun setMapType(mapType: Int)
    fun setMapStyle(style: MapStyle?)
    fun setScrollGesturesEnabled(enabled: Boolean)
    fun setZoomGesturesEnabled(enabled: Boolean)
    fun setTiltGesturesEnabled(enabled: Boolean)
    fun setRotateGesturesEnabled(enabled: Boolean)
    fun getZoom(): Double
    fun setCenterAndZoom(location: GeoPoint, zoom: Double, state: Int)
    fun setCenter(state: Int, center: GeoPoint)
    fun showBounds(bounds: GeoBounds?, padding: MapPadding?, state: Int)
    fun getCenter(): GeoPoint
    fun setZoom(zoom: Double, state: Int)
    fun setOnEventListener(eventListener: ((Any) -> Unit)?)
    fun addLayer(layer: MapLayer): MapLayer
    fun removeLayer(layer: MapLayer)
}

/** One plugin's map: the view it renders into, the [UniversalMap] calls, the host's lifecycle events (MapStartEvent …). */
interface MapViewDelegate {
    val view: View?
    fun setBearing(bearing: Double)
    fun setTilt(tilt: Double)
    fun setPadding(padding: MapPadding, state: Int)
    fun setMapType(mapType: Int)
    fun setMapStyle(style: MapStyle?)
    fun setScrollGesturesEnabled(enabled: Boolean)
    fun setZoomGesturesEnabled(enabled: Boolean)
    fun setTiltGesturesEnabled(enabled: Boolean)
    fun setRotateGesturesEnabled(enabled: Boolean)
    fun getZoom(): Double

    /** Null while the map has no camera yet. */
    fun getCenter(): GeoPoint?
    fun setCenterAndZoom(location: GeoPoint, zoom: Double, state: Int)
    fun setCenter(state: Int, center: GeoPoint)
    fun showBounds(bounds: GeoBounds?, padding: MapPadding?, state: Int)
    fun setZoom(zoom: Double, state: Int)
    fun setOnEventListener(eventListener: ((Any) -> Unit)?)
    fun addLayer(layer: MapLayer)
    fun removeLayer(layer: MapLayer)
    fun dispatchLifecycleEvent(event: Any)
    fun close()
}

/** A map engine: which tile layers it can render, and a factory of its map for one of them. */
interface UniversalMapsPlugin {
    val id: String
    fun supportsTileLayer(layer: TileLayer): Boolean
    fun getMapViewFactory(): (TileLayer) -> MapViewDelegate
}

/** The plugins the app registers at its start (TelsaNixApplication); the first that supports a tile layer renders it. */
object PluginRegistry {
    @JvmField
    val plugins: ArrayList<UniversalMapsPlugin> = arrayListOf()
}
