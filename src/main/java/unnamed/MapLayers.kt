package unnamed

/** Something drawn on the map, known by its [id]. */
interface MapLayer {
    val id: String
}

/** A layer that keeps the map it is on (null while on none). */
interface MapAwareLayer : MapLayer {
    var map: UniversalMap?
}

/** A layer that keeps the plugin's map delegate it is drawn by (null while none). */
interface DelegateAwareLayer : MapLayer {
    var delegate: MapViewDelegate?
}

/**
 * The map's base tiles: a plugin's own scheme (`googlemapsapi://tilelayer?type=hybrid`, `yandexmapkit://normal`,
 * `mapboxapi://default`) or a tile server address with `{x}`, `{y}` and `{zoom}`.
 */
data class TileLayer(val url: String, val minZoom: Double = 0.0, val maxZoom: Double = 19.99) : MapLayer {
    override val id: String get() = "tiles"
}

/** Points marked on the map (the cars near). */
data class MarkersLayer(override val id: String, val points: List<GeoPoint>) : MapLayer

/** A line through [points] (a route), [color] as `#RRGGBB`, [width] in pixels. */
data class PolylineLayer(override val id: String, val points: List<GeoPoint>, val color: String, val width: Float) : MapLayer

/** The area between two corners. */
data class GeoBounds(val southWest: GeoPoint, val northEast: GeoPoint)

/** A map style as the engine's JSON. */
data class MapStyle(val json: String)

/** The host's lifecycle, handed to the plugin's map. */
class MapCreateEvent(val savedInstanceState: android.os.Bundle?)
class MapSaveStateEvent(val outState: android.os.Bundle)
object MapStartEvent
object MapResumeEvent
object MapPauseEvent
object MapStopEvent
object MapDestroyEvent
object MapLowMemoryEvent
