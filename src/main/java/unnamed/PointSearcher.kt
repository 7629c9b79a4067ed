package unnamed

import kotlin.Result
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/** One source of GeoAddressSearch: finds the address at a point, or fails. */
interface PointSearcher {
    val name: String

    suspend fun search(point: Point2): Result<SearchResult>
}

/** What a search found: the best [point] (null: none), all the points seen, and the source ([tag]) that gave it. */
data class SearchResult(val point: GeoPoint?, val results: List<GeoPoint>, val tag: String?)

/** How a search was asked: [depth] > 0 for a search nested in another. */
data class SearchParams(val depth: Int = 0)

/** The geocoders a search may ask, by the names the firm's settings give them (`geocoders`). */
class SearcherConfig(val geocoders: Map<String, ReverseGeocoder>, val language: String = java.util.Locale.getDefault().language) {
    companion object {
        /** The geocoders this app has: the Android Geocoder, Nominatim, Yandex's and 2GIS's. */
        @JvmStatic
        fun default() = SearcherConfig(
            mapOf("android" to GeocodeService(), "nominatim" to NominatimGeocoder, "yandex" to YandexGeocoder, "2gis" to TwoGisGeocoder),
        )
    }
}

/** A source with nothing to search: it always fails, so the next source is asked. */
class NoneSearcher : PointSearcher {
    override val name = "none"

    override suspend fun search(point: Point2): Result<SearchResult> = Result.failure(NoSuchElementException("no address source"))
}

/**
 * The outside geocoders, in the order the settings name them: a geocoder that fails or finds nothing hands on to
 * the next; the first address found is the answer.
 */
class FallbackSearcher(val settings: NavigationViewModel, val config: SearcherConfig) : PointSearcher {
    override val name = "geocoder"

    override suspend fun search(point: Point2): Result<SearchResult> {
        for (key in settings.geocodersFlow().value) {
            val geocoder = config.geocoders[key] ?: continue
            val found = runCatching { geocoder.reverseGeocode(Point(point.latitude, point.longitude), config.language) }
                .onFailure { AppLogger.log("geocoder $key failed: $it") }.getOrNull() as? GeocodeAddress ?: continue
            val address = GeoPoint.GeoAddress(found.point.latitude, found.point.longitude, found.locality, found.name, found.address)
            return Result.success(SearchResult(address, listOf(address), key))
        }
        return Result.failure(NoSuchElementException("no geocoder found an address"))
    }
}

/** The firm's own address base; this client has none to read, so it never answers. */
class DatabaseSearcher : PointSearcher {
    override val name = "telsanix"

    override suspend fun search(point: Point2): Result<SearchResult> = Result.failure(NoSuchElementException("no address base"))
}

/** The map page parser (StateViewParser, still out of the build): it never answers. */
class ParserSearcher : PointSearcher {
    override val name = "parser"

    override suspend fun search(point: Point2): Result<SearchResult> = Result.failure(NoSuchElementException("no parser"))

    suspend fun findAddressText(point: Point2): ServiceResult<String> =
        ServiceResult(search(point).getOrNull()?.point?.description.orEmpty())
}

/** The address texts already found, by point. */
class ResultCache {
    val texts = HashMap<Point2, String>()
}

/** The address text of a point, by the Android Geocoder. */
class AddressResolver {
    suspend fun resolve(point: Point2): Result<String?> = runCatching {
        (GeocodeService().reverseGeocode(Point(point.latitude, point.longitude), java.util.Locale.getDefault().language) as? GeocodeAddress)?.fullAddress
    }
}
