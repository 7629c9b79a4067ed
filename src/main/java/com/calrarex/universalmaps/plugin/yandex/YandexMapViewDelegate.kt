/*
 * Puts a Yandex MapKit MapView behind the MapViewDelegate calls. MapKit's map exists as soon as
 * the view does, so every call acts on it at once and nothing is queued. A camera change copies
 * the current CameraPosition with one or two fields replaced. Drawn objects are held per layer id.
 * The last padding is kept and laid on again whenever the window changes size. Of the lifecycle
 * events, only start and stop reach the view.
 */
package com.calrarex.universalmaps.plugin.yandex

import android.graphics.Color
import android.view.View
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.SizeChangedListener
import com.yandex.mapkit.mapview.MapView
import kotlin.math.ln
import kotlin.math.min
import unnamed.AppContext
import unnamed.CameraMoveListenerImpl
import unnamed.GeoBounds
import unnamed.GeoPoint
import unnamed.MapLayer
import unnamed.MapPadding
import unnamed.MapStartEvent
import unnamed.MapStopEvent
import unnamed.MapStyle
import unnamed.MapViewDelegate
import unnamed.MarkersLayer
import unnamed.PolylineLayer

/**
 * Yandex MapKit's map: camera, gestures, the cars near as placemarks and the route as a polyline (its stroke half the
 * layer's width); the padding is the window's focus rect. A camera move the user makes is told to the listener by [CameraMoveListenerImpl]: MoveStart, Scroll
 * and MoveEnd. MapKit keeps its own map types and style, so those calls change nothing.
 */
internal class YandexMapViewDelegate : MapViewDelegate {
    private val mapView = MapView(AppContext.context)
    private val map = mapView.map
    private val cameraListener = CameraMoveListenerImpl()
    private val objects = HashMap<String, List<MapObject>>()
    /**
     * The last padding set, kept for the size listener; it starts at zero on every side.
     */
    private var padding = MapPadding(0, 0, 0, 0)

    // The window's focus rect follows its size, so the padding is laid on again when the size changes.
    private val sizeListener = SizeChangedListener { _, _, _ -> setPadding(padding, -1) }

    /**
     * This block runs after the fields above, in source order, so both listeners exist when they
     * are registered.
     */
    init {
        map.addCameraListener(cameraListener)
        mapView.mapWindow.addSizeChangedListener(sizeListener)
    }

    override val view: View get() = mapView

    /**
     * A negative state jumps; otherwise state is in milliseconds and becomes seconds for a smooth
     * animation, so 500 gives 0.5 s.
     */
    private fun move(state: Int, change: CameraPosition.() -> CameraPosition) {
        val to = map.cameraPosition.change()
        if (state < 0) map.move(to) else map.move(to, Animation(Animation.Type.SMOOTH, state / 1000f), null)
    }

    /**
     * Builds a new CameraPosition in which each field defaults to the current value, so callers
     * name only what changes.
     */
    private fun CameraPosition.with(target: Point = this.target, zoom: Float = this.zoom, azimuth: Float = this.azimuth, tilt: Float = this.tilt) =
        CameraPosition(target, zoom, azimuth, tilt)

    override fun setBearing(bearing: Double) = move(-1) { with(azimuth = bearing.toFloat()) }

    override fun setTilt(tilt: Double) = move(-1) { with(tilt = tilt.toFloat()) }

    /** The camera centers on the window less the padding; before layout, or where the insets meet, the rect stays. */
    override fun setPadding(padding: MapPadding, state: Int) {
        this.padding = padding
        val window = mapView.mapWindow
        val topLeft = ScreenPoint(padding.left.toFloat(), padding.top.toFloat())
        val bottomRight = ScreenPoint((window.width() - padding.right).toFloat(), (window.height() - padding.bottom).toFloat())
        // Example: a 1080 by 1920 window with top 100 and bottom 600 gives the rect from (0, 100)
        // to (1080, 1320). A window not yet laid out, or one whose left and right padding reach
        // its width, leaves the old rect.
        if (window.width() <= 0 || window.height() <= 0 || bottomRight.x <= topLeft.x || bottomRight.y <= topLeft.y) return
        window.focusRect = ScreenRect(topLeft, bottomRight)
    }

    override fun setMapType(mapType: Int) = Unit

    override fun setMapStyle(style: MapStyle?) = Unit

    override fun setScrollGesturesEnabled(enabled: Boolean) = map.setScrollGesturesEnabled(enabled)

    override fun setZoomGesturesEnabled(enabled: Boolean) = map.setZoomGesturesEnabled(enabled)

    override fun setTiltGesturesEnabled(enabled: Boolean) = map.setTiltGesturesEnabled(enabled)

    override fun setRotateGesturesEnabled(enabled: Boolean) = map.setRotateGesturesEnabled(enabled)

    override fun getZoom(): Double = map.cameraPosition.zoom.toDouble()

    override fun getCenter(): GeoPoint = map.cameraPosition.target.let { GeoPoint(it.latitude, it.longitude) }

    override fun setCenterAndZoom(location: GeoPoint, zoom: Double, state: Int) =
        move(state) { with(target = point(location), zoom = zoom.toFloat()) }

    override fun setCenter(state: Int, center: GeoPoint) = move(state) { with(target = point(center)) }

    /** The bounds' middle, at the zoom that shows their whole width and height. */
    override fun showBounds(bounds: GeoBounds?, padding: MapPadding?, state: Int) {
        bounds ?: return
        val (sw, ne) = bounds.southWest to bounds.northEast
        // Each span is at least 1e-6 degrees, so a single point divides by no zero.
        val span = maxOf(1e-6, ne.longitude - sw.longitude) to maxOf(1e-6, ne.latitude - sw.latitude)
        // The base-2 log of the smaller ratio of world to span. A box 0.36 degrees wide and 0.18
        // high gives log2(1000), about 9.97; a single point gives log2(1.8e8), about 27.4.
        val zoom = min(ln(360 / span.first), ln(180 / span.second)) / ln(2.0)
        move(state) { with(target = Point((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2), zoom = zoom.toFloat()) }
    }

    override fun setZoom(zoom: Double, state: Int) = move(state) { with(zoom = zoom.toFloat()) }

    override fun setOnEventListener(eventListener: ((Any) -> Unit)?) {
        // The wrapper forwards only non-null events to the caller; passing null stops all events.
        cameraListener.listener = eventListener?.let { listener -> { event: Any? -> event?.let(listener) } }
    }

    override fun addLayer(layer: MapLayer) {
        // Objects of a layer with the same id are removed first, so adding again replaces it. For
        // any other layer type, nothing is stored.
        removeLayer(layer)
        val mapObjects = map.mapObjects
        objects[layer.id] = when (layer) {
            is MarkersLayer -> layer.points.map { mapObjects.addPlacemark(point(it)) }
            is PolylineLayer -> listOf(
                mapObjects.addPolyline(Polyline(layer.points.map(::point))).apply {
                    // Half the layer's width: width 8 gives a stroke of 4.
                    strokeWidth = layer.width / 2
                    strokeColor = Color.parseColor(layer.color)
                },
            )
            else -> return
        }
    }

    override fun removeLayer(layer: MapLayer) {
        objects.remove(layer.id)?.forEach(map.mapObjects::remove)
    }

    override fun dispatchLifecycleEvent(event: Any) {
        when (event) {
            MapStartEvent -> mapView.onStart()
            MapStopEvent -> mapView.onStop()
        }
    }

    override fun close() {
        // Every object drawn for any layer is removed from the map before the ids are forgotten.
        objects.values.flatten().forEach(map.mapObjects::remove)
        objects.clear()
        cameraListener.listener = null
        // The listener is emptied and detached, so no more camera events are reported.
        map.removeCameraListener(cameraListener)
    }

    private fun point(p: GeoPoint) = Point(p.latitude, p.longitude)
}
