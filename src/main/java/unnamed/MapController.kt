package unnamed

import kotlin.math.abs
import kotlin.math.ln
import kotlinx.coroutines.flow.MutableStateFlow
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/**
 * The main screen's map: its camera (center, zoom, padding, whether it follows the user), the route points
 * and the drawn route, the cars near and the order marker. It keeps the state the map shows; a map view draws from it.
 */
class MapController {
    var center: MapLocation = MapLocation.DEFAULT
        private set
    var zoom: Double = 10.0
        private set
    var padding: MapPadding = MapPadding(0, 0, 0, 0)
        private set
    var trackingMode: TrackingMode? = null
        private set
    var routePoints: List<GeoPoint> = emptyList()
        private set

    /** The free cars near the user, marked on the map. */
    var drivers: List<*> = emptyList<Any>()
        private set

    val orderStateFlow = MutableStateFlow(OrderMarkerState())

    private val routeLayer = RouteLayer()

    /** The map that shows this state (the main screen's maps fragment), null while none. */
    var map: UniversalMap? = null
        private set

    /**
     * Shows this state on [map] from now on: camera, padding, the cars near and the route. After each move the
     * user makes, the camera's place goes to [onCameraIdle] and the camera stops following the user.
     */
    fun attach(map: UniversalMap?, onCameraIdle: (MapLocation) -> Unit = {}) {
        this.map = map
        routeLayer.map = map
        map ?: return
        map.setOnEventListener { event ->
            if (event == ScrollAction.MoveEnd) {
                trackingMode = null
                center = map.getCenter()
                zoom = map.getZoom()
                onCameraIdle(center)
            }
        }
        map.setPadding(padding, -1)
        map.setCenterAndZoom(center, zoom, -1)
        showDrivers()
        routeLayer.show()
    }

    /** The user's new place: the camera goes there while it follows the user. */
    fun follow(location: MapLocation) {
        if (trackingMode == null) return
        center = location
        map?.setCenterAndZoom(location, zoom, 150)
    }

    private fun showDrivers() {
        val map = map ?: return
        val layer = MarkersLayer("drivers", drivers.filterIsInstance<MapLocation>())
        map.removeLayer(layer)
        map.addLayer(layer)
    }

    fun routeLayer(): RouteLayer = routeLayer

    /** The map is ready at once: [listener] gets this controller. */
    fun setOnReadyListener(listener: (Any?) -> Any?) {
        listener(this)
    }

    fun setTrackingMode(mode: TrackingMode?) {
        trackingMode = mode
    }

    fun currentPosition(): MapLocation = center

    /** Moves the camera to [location] at [zoom] over [durationMillis]; the camera stops following the user. */
    fun moveTo(location: MapLocation, zoom: Double, durationMillis: Int) {
        trackingMode = null
        center = location
        this.zoom = zoom
        map?.setCenterAndZoom(location, zoom, durationMillis)
    }

    /** Moves the camera to [location] keeping the zoom. */
    fun panTo(durationMillis: Int, location: MapLocation) {
        trackingMode = null
        center = location
        map?.setCenter(durationMillis, location)
    }

    /** Centers the camera on [locations] and zooms so that all of them fit. */
    fun showAll(locations: List<MapLocation>, durationMillis: Int) {
        if (locations.isEmpty()) return
        val minLat = locations.minOf { it.latitude }
        val maxLat = locations.maxOf { it.latitude }
        val minLon = locations.minOf { it.longitude }
        val maxLon = locations.maxOf { it.longitude }
        val span = maxOf(abs(maxLat - minLat), abs(maxLon - minLon))
        val fit = if (span == 0.0) 16.0 else (ln(360.0 / span) / ln(2.0) - 1).coerceIn(2.0, 16.0)
        moveTo(MapLocation((minLat + maxLat) / 2, (minLon + maxLon) / 2), fit, durationMillis)
    }

    fun setDrivers(drivers: List<*>) {
        this.drivers = drivers
        showDrivers()
    }

    fun setRoutePoints(points: List<GeoPoint>) {
        routePoints = points
    }

    /** [durationMillis] -1: at once. */
    fun setPadding(padding: MapPadding, durationMillis: Int) {
        this.padding = padding
        map?.setPadding(padding, durationMillis)
    }

    /** The route drawn on the map, between its start and end markers. */
    class RouteLayer {
        var route: Route = Route.EMPTY
            private set
        var from: MapLocation? = null
            private set
        var to: MapLocation? = null
            private set

        /** The map the route is drawn on, null while none. */
        internal var map: UniversalMap? = null

        fun draw(route: Route, from: MapLocation?, to: MapLocation?, animated: Boolean) {
            this.route = route
            this.from = from
            this.to = to
            show()
        }

        /** Draws the route as a line along its path (from start to end when it has none); an empty route draws nothing. */
        internal fun show() {
            val map = map ?: return
            val path = route.path.map { MapLocation(it.latitude, it.longitude) }.ifEmpty { listOfNotNull(from, to) }
            val line = PolylineLayer("route", path, "#1E88E5", 8f)
            map.removeLayer(line)
            if (route != Route.EMPTY && path.size >= 2) map.addLayer(line)
        }
    }
}
