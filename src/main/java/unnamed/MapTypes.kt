package unnamed

/**
 * The firm's map types (its configuration's `availableMapTypes`) as the map-type selector offers them, each
 * with its tile layer: Google's own (`Google`, `Google-Hybrid`), Yandex MapKit, Mapbox, 2GIS raster tiles and
 * the firm's tile server (`OSM`, `osmTileServer`, `{zoom}/{x}/{y}.png`). A tile server's host is replaced by
 * the system property [TILE_SERVER_PROPERTY] when it is set (the stand-in server's tiles).
 */
object MapTypes {
    const val TILE_SERVER_PROPERTY = "telsanix.tiles.url"
    const val GOOGLE_NORMAL = "googlemapsapi://tilelayer?type=normal"
    const val GOOGLE_HYBRID = "googlemapsapi://tilelayer?type=hybrid"
    const val YANDEX = "yandexmapkit://normal"
    const val MAPBOX = "mapboxapi://default"
    const val DOUBLE_GIS = "http://tile2.maps.2gis.com/tiles?x={x}&y={y}&z={zoom}&v=3"
    private const val OSM = "https://tile.openstreetmap.org/"

    /** The firm's map types in its order, an unknown name left out; none given: Google's map. */
    @JvmStatic
    fun of(configuration: FirmConfiguration?): List<MapType> {
        val names = configuration?.availableMapTypes.orEmpty().map { it.toString().trim('"') }
        val types = names.mapNotNull { name -> urlOf(name, configuration?.osmTileServer)?.let { MapType(name, it) } }
        return types.distinctBy { it.url }.ifEmpty { listOf(MapType("Google", GOOGLE_NORMAL)) }
    }

    /** The firm's type of the map that the user or else the firm prefers ([preferred]); none of them: the firm's first. */
    @JvmStatic
    fun preferred(types: List<MapType>, preferred: MapProvider?): MapType =
        types.firstOrNull { preferred != null && SettingsService.mapProviderOf(it.name, "")::class == preferred::class } ?: types.first()

    private fun urlOf(name: String, tileServer: String?): String? = when (name.lowercase()) {
        "google" -> GOOGLE_NORMAL
        "google-hybrid", "hybrid" -> GOOGLE_HYBRID
        "yandex" -> YANDEX
        "mapbox" -> MAPBOX
        "2gis" -> DOUBLE_GIS
        "osm", "custom" -> tileServer?.takeIf { it.isNotBlank() }
            ?.let { if ("{zoom}" in it) it else it.trimEnd('/') + "/{zoom}/{x}/{y}.png" } ?: "$OSM{zoom}/{x}/{y}.png"
        else -> null
    }

    /** The layer of a map type's [url]: tile servers and Yandex limit the zoom (3..17.99, 3..18.99). */
    @JvmStatic
    fun tileLayer(url: String): TileLayer = when {
        url.startsWith("http") -> TileLayer(served(url), 3.0, 17.99)
        url == YANDEX || url == MAPBOX -> TileLayer(url, 3.0, 18.99)
        else -> TileLayer(url)
    }

    private fun served(url: String): String {
        val server = System.getProperty(TILE_SERVER_PROPERTY)?.trimEnd('/') ?: return url
        return server + url.substringAfter("://").let { rest -> "/" + rest.substringAfter('/', "") }
    }
}
