/*
 * Puts a Google Maps SDK MapView behind the MapViewDelegate calls. After MapCreateEvent,
 * getMapAsync hands the map to onReady. Until then, actions collect in pending, and onReady
 * replays them in call order after it has set the style, the camera listeners and the tile layer.
 * Marker and polyline layers are held by id, and any change to them or to the tile layer clears
 * the map and draws everything again. Lifecycle events must be forwarded so that the MapView
 * starts, shows and frees itself.
 */
package com.calrarex.universalmaps.plugin.google

import android.graphics.Color
import android.net.Uri
import android.view.View
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.UrlTileProvider
import java.net.URL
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
import unnamed.MapStartEvent
import unnamed.MapStopEvent
import unnamed.MapStyle
import unnamed.MarkersLayer
import unnamed.PolylineLayer
import unnamed.ScrollAction
import unnamed.TileLayer
import unnamed.MapViewDelegate

/**
 * The Google Maps SDK's map for one tile layer: Google's own map types (`googlemapsapi://tilelayer?type=…`) or
 * a tile server's tiles over an empty map. Calls made before the map is ready wait for it. A camera move the
 * user makes is told to the listener as [ScrollAction.MoveStart] and, when the camera stops, [ScrollAction.MoveEnd].
 */
internal class GoogleMapViewDelegate(private var tileLayer: TileLayer, private val plugin: GoogleUniversalMapsPlugin) : MapViewDelegate {
    private val mapView = MapView(AppContext.context)
    private var map: GoogleMap? = null
    /**
     * Actions called before the map was ready; onReady runs them and then empties the list.
     */
    private val pending = ArrayList<(GoogleMap) -> Unit>()
    /**
     * Layers by id. The LinkedHashMap keeps the order in which ids were first added, and redraw
     * draws in that order; adding an id again replaces its layer in place.
     */
    private val layers = LinkedHashMap<String, MapLayer>()
    private var eventListener: ((Any) -> Unit)? = null
    /**
     * True while a move that began with a user gesture is under way, so the idle callback knows
     * whether to report MoveEnd.
     */
    private var userMove = false

    override val view: View get() = mapView

    private fun withMap(action: (GoogleMap) -> Unit) {
        // With the map ready the action runs at once; otherwise it waits in pending.
        map?.let(action) ?: pending.add(action)
    }

    private fun onReady(googleMap: GoogleMap) {
        map = googleMap
        plugin.styleRes?.let { googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapView.context, it)) }
        // Each move start sets the flag anew. A start that does not come from a gesture therefore
        // clears it, and the following idle reports nothing.
        googleMap.setOnCameraMoveStartedListener { reason ->
            userMove = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
            if (userMove) eventListener?.invoke(ScrollAction.MoveStart)
        }
        googleMap.setOnCameraIdleListener {
            if (userMove) eventListener?.invoke(ScrollAction.MoveEnd)
            userMove = false
        }
        // The tile layer is applied before the queued actions run, so by then the map type and
        // overlay are in place.
        setTileLayer(tileLayer)
        pending.forEach { it(googleMap) }
        pending.clear()
    }

    /** Google's map type for a `googlemapsapi` layer; a tile server's layer draws over no map. */
    fun setTileLayer(layer: TileLayer) {
        tileLayer = layer
        withMap { map ->
            val uri = Uri.parse(layer.url)
            map.mapType = if (uri.scheme != "googlemapsapi") GoogleMap.MAP_TYPE_NONE else when (uri.getQueryParameter("type")) {
                "hybrid" -> GoogleMap.MAP_TYPE_HYBRID
                "satellite" -> GoogleMap.MAP_TYPE_SATELLITE
                "terrain" -> GoogleMap.MAP_TYPE_TERRAIN
                else -> GoogleMap.MAP_TYPE_NORMAL
            }
            map.setMinZoomPreference(layer.minZoom.toFloat())
            map.setMaxZoomPreference(layer.maxZoom.toFloat())
            redraw(map)
        }
    }

    private fun redraw(map: GoogleMap) {
        // clear removes every marker, polyline and tile overlay, so all of them are added back
        // from the current state each time.
        map.clear()
        // Only an address starting with http gets a tile overlay; googlemapsapi layers rely on the
        // map type alone.
        if (tileLayer.url.startsWith("http")) map.addTileOverlay(TileOverlayOptions().tileProvider(UrlTiles(tileLayer.url)))
        layers.values.forEach { layer ->
            when (layer) {
                is MarkersLayer -> layer.points.forEach { map.addMarker(MarkerOptions().position(latLng(it))) }
                is PolylineLayer -> map.addPolyline(
                    PolylineOptions().addAll(layer.points.map(::latLng)).color(Color.parseColor(layer.color)).width(layer.width)
                )
            }
        }
    }

    // The update is made once the map is ready: the SDK's factory works only after Play services gave a map.
    private fun move(state: Int, update: () -> CameraUpdate) = withMap { map ->
        if (state < 0) map.moveCamera(update()) else map.animateCamera(update(), state, null)
    }

    /**
     * Builds on the current camera, so only the changed field differs, and moves without
     * animation.
     */
    private fun camera(change: CameraPosition.Builder.() -> Unit) = withMap { map ->
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder(map.cameraPosition).apply(change).build()))
    }

    override fun setBearing(bearing: Double) = camera { bearing(bearing.toFloat()) }

    override fun setTilt(tilt: Double) = camera { tilt(tilt.toFloat()) }

    override fun setPadding(padding: MapPadding, state: Int) = withMap { it.setPadding(padding.left, padding.top, padding.right, padding.bottom) }

    override fun setMapType(mapType: Int) = withMap { it.mapType = mapType }

    override fun setMapStyle(style: MapStyle?) = withMap { map -> style?.let { map.setMapStyle(MapStyleOptions(it.json)) } }

    override fun setScrollGesturesEnabled(enabled: Boolean) = withMap { it.uiSettings.isScrollGesturesEnabled = enabled }

    override fun setZoomGesturesEnabled(enabled: Boolean) = withMap { it.uiSettings.isZoomGesturesEnabled = enabled }

    override fun setTiltGesturesEnabled(enabled: Boolean) = withMap { it.uiSettings.isTiltGesturesEnabled = enabled }

    override fun setRotateGesturesEnabled(enabled: Boolean) = withMap { it.uiSettings.isRotateGesturesEnabled = enabled }

    /**
     * Before the map is ready, the zoom reads 0.0 and the center is null.
     */
    override fun getZoom(): Double = map?.cameraPosition?.zoom?.toDouble() ?: 0.0

    override fun getCenter(): GeoPoint? = map?.cameraPosition?.target?.let { GeoPoint(it.latitude, it.longitude) }

    override fun setCenterAndZoom(location: GeoPoint, zoom: Double, state: Int) =
        move(state) { CameraUpdateFactory.newLatLngZoom(latLng(location), zoom.toFloat()) }

    override fun setCenter(state: Int, center: GeoPoint) = move(state) { CameraUpdateFactory.newLatLng(latLng(center)) }

    override fun showBounds(bounds: GeoBounds?, padding: MapPadding?, state: Int) {
        bounds ?: return
        // The SDK takes one padding for every side, so the largest is used: padding 10, 20, 30, 40
        // gives 40 on each side, and no padding gives 0.
        val edge = padding?.let { maxOf(it.left, it.top, it.bottom, it.right) } ?: 0
        move(state) { CameraUpdateFactory.newLatLngBounds(LatLngBounds(latLng(bounds.southWest), latLng(bounds.northEast)), edge) }
    }

    override fun setZoom(zoom: Double, state: Int) = move(state) { CameraUpdateFactory.zoomTo(zoom.toFloat()) }

    override fun setOnEventListener(eventListener: ((Any) -> Unit)?) {
        this.eventListener = eventListener
    }

    override fun addLayer(layer: MapLayer) {
        layers[layer.id] = layer
        withMap(::redraw)
    }

    override fun removeLayer(layer: MapLayer) {
        // Only a layer that was actually held triggers a redraw.
        if (layers.remove(layer.id) != null) withMap(::redraw)
    }

    override fun dispatchLifecycleEvent(event: Any) {
        when (event) {
            is MapCreateEvent -> {
                mapView.onCreate(event.savedInstanceState)
                // getMapAsync is called only after onCreate; the map it delivers goes to onReady,
                // which ends the queuing.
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
        // With the map dropped, later calls go to pending again; clearing the listener stops
        // scroll events from reaching the caller.
        map = null
        pending.clear()
        eventListener = null
    }

    private fun latLng(point: GeoPoint) = LatLng(point.latitude, point.longitude)

    /** The tile server's tiles: `{x}`, `{y}` and `{zoom}` of its address filled in. */
    private class UrlTiles(private val template: String) : UrlTileProvider(256, 256) {
        // Example: the template …/{zoom}/{x}/{y}.png with x 3, y 5 and zoom 4 gives …/4/3/5.png;
        // the provider asks for 256 by 256 tiles.
        override fun getTileUrl(x: Int, y: Int, zoom: Int): URL =
            URL(template.replace("{x}", "$x").replace("{y}", "$y").replace("{zoom}", "$zoom"))
    }
}
