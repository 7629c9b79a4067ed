/*
 * Puts a Mapbox SDK MapView behind the MapViewDelegate calls. After MapCreateEvent, getMapAsync
 * hands the map to onReady. Until then, actions collect in pending; onReady sets the style and
 * zoom limits, registers the camera listeners and then replays them. Markers and polylines are
 * held as annotations per layer id. Gesture flags live in the show… properties and reach the map
 * through a MapboxSettingsUpdater coroutine on a main-thread scope that close cancels.
 */
package com.calrarex.universalmaps.plugin.mapbox

import android.graphics.Color
import android.view.View
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Annotation
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import telsanix.all.maps.MapboxPluginConstants
import unnamed.AppContext
import unnamed.GeoBounds
import unnamed.GeoPoint
import unnamed.MapCreateEvent
import unnamed.MapDestroyEvent
import unnamed.MapLayer
import unnamed.MapLowMemoryEvent
import unnamed.MapPadding
import unnamed.MapPauseEvent
import unnamed.MapResumeEvent
import unnamed.MapSaveStateEvent
import unnamed.MapSettingsHolder
import unnamed.MapStartEvent
import unnamed.MapStopEvent
import unnamed.MapStyle
import unnamed.MapViewDelegate
import unnamed.MapboxSettingsUpdater
import unnamed.MarkersLayer
import unnamed.PolylineLayer
import unnamed.ScrollAction
import unnamed.TileLayer

/**
 * The Mapbox SDK's map for a `mapboxapi://` layer, in the style of [MapboxPluginConstants]: camera, gestures (laid on by
 * [MapboxSettingsUpdater]), the cars near as markers and the route as a polyline. Calls made before the map is ready
 * wait for it. A camera move the user makes is told to the listener as [ScrollAction.MoveStart] and, when the camera
 * stops, [ScrollAction.MoveEnd]. Mapbox keeps its own style, so map types and Google styles change nothing.
 */
internal class MapboxMapViewDelegate(private val tileLayer: TileLayer) : MapViewDelegate, MapSettingsHolder {
    /**
     * Init blocks and property initializers run in source order, so the Mapbox instance with the
     * token exists before mapView is built below, as the SDK requires.
     */
    init {
        Mapbox.getInstance(AppContext.context, MapboxPluginConstants.API_TOKEN)
    }

    private val mapView = MapView(AppContext.context)
    private var map: MapboxMap? = null
    private val pending = ArrayList<(MapboxMap) -> Unit>()
    /**
     * Annotations drawn for each layer id, so a layer can be replaced or removed by its id.
     */
    private val annotations = HashMap<String, List<Annotation>>()
    private val settings = MapboxSettingsUpdater(this)
    /**
     * Main-thread scope for the settings updates; close cancels any that are still running.
     */
    private val scope = MainScope()
    private var eventListener: ((Any) -> Unit)? = null
    private var userMove = false

    override var showRotate = true
    override var showTilt = true
    override var showScroll = true
    override var showZoom = true

    override val view: View get() = mapView

    /**
     * Throws before onReady has run; gestures launches its update only from inside withMap, where
     * the map is already set.
     */
    override fun currentMap(): MapboxMap = map!!

    private fun withMap(action: (MapboxMap) -> Unit) {
        map?.let(action) ?: pending.add(action)
    }

    private fun onReady(mapboxMap: MapboxMap) {
        map = mapboxMap
        // The map always takes the style at the constants' URL; from the tile layer, only the zoom
        // limits are used.
        mapboxMap.setStyle(Style.Builder().fromUri(MapboxPluginConstants.STYLE_URL))
        mapboxMap.setMinZoomPreference(tileLayer.minZoom)
        mapboxMap.setMaxZoomPreference(tileLayer.maxZoom)
        // Each move start sets userMove anew. Only the gesture reason, REASON_API_GESTURE, reports
        // MoveStart, and the idle callback reports MoveEnd only for such a move.
        mapboxMap.addOnCameraMoveStartedListener { reason ->
            userMove = reason == MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE
            if (userMove) eventListener?.invoke(ScrollAction.MoveStart)
        }
        mapboxMap.addOnCameraIdleListener {
            if (userMove) eventListener?.invoke(ScrollAction.MoveEnd)
            userMove = false
        }
        // Queued actions run after the listeners are in place, in the order they were called.
        pending.forEach { it(mapboxMap) }
        pending.clear()
    }

    /**
     * The update is built by the caller before this runs. A negative state jumps; otherwise state
     * is the animation's length in milliseconds, raised to at least 1, so 0 becomes 1 ms.
     */
    private fun move(state: Int, update: CameraUpdate) = withMap { map ->
        if (state < 0) map.moveCamera(update) else map.animateCamera(update, maxOf(state, 1))
    }

    /**
     * Copies the current camera, so only the bearing or tilt changes, and moves without animation.
     */
    private fun camera(change: CameraPosition.Builder.() -> Unit) = withMap { map ->
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder(map.cameraPosition).apply(change).build()))
    }

    /** The gesture flags go onto the map through the settings updater, once the map is ready. */
    private fun gestures(change: () -> Unit) {
        // The flag is stored at once, so a value set before the map is ready is already in place
        // when the update runs; each such call queues its own update.
        change()
        withMap { scope.launch { settings.update(true) } }
    }

    override fun setBearing(bearing: Double) = camera { bearing(bearing) }

    override fun setTilt(tilt: Double) = camera { tilt(tilt) }

    override fun setPadding(padding: MapPadding, state: Int) =
        withMap { it.setPadding(padding.left, padding.top, padding.right, padding.bottom) }

    override fun setMapType(mapType: Int) = Unit

    override fun setMapStyle(style: MapStyle?) = Unit

    override fun setScrollGesturesEnabled(enabled: Boolean) = gestures { showScroll = enabled }

    override fun setZoomGesturesEnabled(enabled: Boolean) = gestures { showZoom = enabled }

    override fun setTiltGesturesEnabled(enabled: Boolean) = gestures { showTilt = enabled }

    override fun setRotateGesturesEnabled(enabled: Boolean) = gestures { showRotate = enabled }

    override fun getZoom(): Double = map?.cameraPosition?.zoom ?: 0.0

    override fun getCenter(): GeoPoint? = map?.cameraPosition?.target?.let { GeoPoint(it.latitude, it.longitude) }

    override fun setCenterAndZoom(location: GeoPoint, zoom: Double, state: Int) =
        move(state, CameraUpdateFactory.newLatLngZoom(latLng(location), zoom))

    override fun setCenter(state: Int, center: GeoPoint) = move(state, CameraUpdateFactory.newLatLng(latLng(center)))

    override fun showBounds(bounds: GeoBounds?, padding: MapPadding?, state: Int) {
        bounds ?: return
        val box = LatLngBounds.Builder().include(latLng(bounds.southWest)).include(latLng(bounds.northEast)).build()
        // One padding for every side, the largest: 10, 20, 30, 40 gives 40 on each side, and no
        // padding gives 0.
        val edge = padding?.let { maxOf(it.left, it.top, it.bottom, it.right) } ?: 0
        move(state, CameraUpdateFactory.newLatLngBounds(box, edge))
    }

    override fun setZoom(zoom: Double, state: Int) = move(state, CameraUpdateFactory.zoomTo(zoom))

    override fun setOnEventListener(eventListener: ((Any) -> Unit)?) {
        this.eventListener = eventListener
    }

    override fun addLayer(layer: MapLayer) = withMap { map ->
        annotations.remove(layer.id)?.forEach(map::removeAnnotation)
        // A polyline's width is halved, so width 8 draws 4. For any other layer type the old
        // annotations are already gone, and nothing is stored for its id.
        annotations[layer.id] = when (layer) {
            is MarkersLayer -> layer.points.map { map.addMarker(MarkerOptions().position(latLng(it))) }
            is PolylineLayer -> listOf(
                map.addPolyline(
                    PolylineOptions().addAll(layer.points.map(::latLng)).color(Color.parseColor(layer.color)).width(layer.width / 2),
                ),
            )
            else -> return@withMap
        }
    }

    override fun removeLayer(layer: MapLayer) = withMap { map ->
        annotations.remove(layer.id)?.forEach(map::removeAnnotation)
    }

    override fun dispatchLifecycleEvent(event: Any) {
        when (event) {
            is MapCreateEvent -> {
                mapView.onCreate(event.savedInstanceState)
                mapView.getMapAsync(::onReady)
            }
            is MapSaveStateEvent -> mapView.onSaveInstanceState(event.outState)
            MapStartEvent -> mapView.onStart()
            MapResumeEvent -> mapView.onResume()
            MapPauseEvent -> mapView.onPause()
            MapStopEvent -> mapView.onStop()
            MapDestroyEvent -> mapView.onDestroy()
            MapLowMemoryEvent -> mapView.onLowMemory()
        }
    }

    override fun close() {
        // Cancelling first stops any settings update still pending from touching the map.
        scope.cancel()
        map = null
        pending.clear()
        annotations.clear()
        // Dropping the listener means no further scroll events reach the caller.
        eventListener = null
    }

    private fun latLng(point: GeoPoint) = LatLng(point.latitude, point.longitude)
}
