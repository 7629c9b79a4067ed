package unnamed

import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Android Geocoder's reverse lookup (under Robolectric, its ShadowGeocoder). */
class GeocodeService : ReverseGeocoder {
    val geocoder by lazy { Geocoder(AppContext.context) }

    override suspend fun reverseGeocode(point: Point, acceptLanguage: String): GeocodeResult = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        val a = geocoder.getFromLocation(point.latitude, point.longitude, 1)?.firstOrNull()
            ?: return@withContext GeocodeError("Android Geocoder found nothing")
        Address(a.locality.orEmpty(), a.countryName.orEmpty(), a.thoroughfare.orEmpty(), a.subThoroughfare.orEmpty(),
            Point(a.latitude, a.longitude), a.getAddressLine(0).orEmpty())
    }
}
