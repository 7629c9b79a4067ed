package unnamed

import android.location.Geocoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Android Geocoder's reverse lookup (under Robolectric, its ShadowGeocoder). */
class GeocodeService : ReverseGeocoder {
    val geocoder by lazy { Geocoder(AppContext.context) }

    /** Up to [maxResults] addresses that [geocoder] knows at the point. */
    @Suppress("DEPRECATION")
    fun geocode(geocoder: Geocoder, latitude: Double, longitude: Double, maxResults: Int): List<android.location.Address> =
        geocoder.getFromLocation(latitude, longitude, maxResults).orEmpty()

    /** The lookup runs as [GeocodeSuspendLambda] on the IO dispatcher; a failed one answers no address. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun reverseGeocode(point: Point, acceptLanguage: String): GeocodeResult {
        val lookup = GeocodeSuspendLambda(this, geocoder, point.latitude, point.longitude, 1, null) as suspend CoroutineScope.() -> Any?
        val a = (withContext(Dispatchers.IO, lookup) as List<android.location.Address>).firstOrNull()
            ?: return GeocodeError("Android Geocoder found nothing")
        return Address(a.locality.orEmpty(), a.countryName.orEmpty(), a.thoroughfare.orEmpty(), a.subThoroughfare.orEmpty(),
            Point(a.latitude, a.longitude), a.getAddressLine(0).orEmpty())
    }
}
