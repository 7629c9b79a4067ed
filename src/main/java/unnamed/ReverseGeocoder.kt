package unnamed

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/** Finds the address at a point. */
interface ReverseGeocoder {
    /** The geocoders answer themselves; [GeoAddressSearch] answers through its sources, with fallback. */
    suspend fun reverseGeocode(point: Point, acceptLanguage: String): GeocodeResult {
        val found = (this as GeoAddressSearch).searchWithFallback(Point2(point.latitude, point.longitude), SearchParams())
            .valueOrNull()?.point as? GeoPoint.GeoAddress ?: return GeocodeError("no address found")
        return GeocodeAddress(found.city.orEmpty(), "", found.street.orEmpty(), found.house.orEmpty(), Point(found.latitude, found.longitude), found.description.orEmpty())
    }
}

/** What a geocoder answers: an address ([GeocodeAddress]) or why there is none ([GeocodeError]). */
sealed interface GeocodeResult

class GeocodeError(val message: String) : GeocodeResult

/** An address found: its town ([locality]), [country], street ([name]), house number ([address], empty if none), [point] and [fullAddress]. */
data class GeocodeAddress(
    val locality: String,
    val country: String,
    val name: String,
    val address: String,
    val point: Point,
    val fullAddress: String,
) : GeocodeResult

/** The address a geocoder found, as the geocoders build it (see [GeocodeAddress]). */
fun Address(locality: String, country: String, name: String, address: String, point: Point, fullAddress: String): GeocodeResult =
    GeocodeAddress(locality, country, name, address, point, fullAddress)

/** The point's latitude, as the geocoders read it. */
val Point.x: Double get() = latitude

/** The point's longitude, as the geocoders read it. */
val Point.y: Double get() = longitude

/** The number with [digits] decimals, a dot between (as URLs take it). */
fun Double.format(digits: Int): String = String.format(Locale.US, "%.${digits}f", this)

/** Nominatim's reverse answer (the fields the app reads). */
@Serializable
class ReverseResponse(val lat: String? = null, val lon: String? = null, val address: ReverseAddress? = null, val display_name: String? = null)

@Serializable
class ReverseAddress(
    val city: String? = null,
    val country: String? = null,
    val road: String? = null,
    @SerialName("house_number") val houseNumber: String? = null,
)
