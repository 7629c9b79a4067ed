/*
 * Turns a point into an address using the OpenStreetMap Nominatim reverse endpoint. The point,
 * language and fixed options are sent as GET query parameters, and the JSON body is decoded into
 * ReverseResponse. Coordinates that are missing or not numeric give a GeocodeError; otherwise the
 * address fields are copied into an Address.
 */
package unnamed

import kotlinx.serialization.json.Json

object NominatimGeocoder : ReverseGeocoder {
    /**
     * Unknown keys and loosely formatted JSON are tolerated, so extra or odd response fields do
     * not fail decoding.
     */
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    val client = HttpEngine.default

    override suspend fun reverseGeocode(point: Point, acceptLanguage: String): GeocodeResult {
        // The point's x is sent as lat and its y as lon.
        val query = mapOf(
            "format" to "json",
            "zoom"   to "18",
            "addressdetails" to "1",
            "lat"    to point.x.format(6),
            "lon"    to point.y.format(6),
            "accept-language" to acceptLanguage
        )

        val request = HttpRequest(
            -1L,
            "https://nominatim.openstreetmap.org/reverse",
            "GET",
            query,
            null,
            null
        )

        // Exceptions from execute or decodeFromString are not caught and propagate to the caller.
        val body = client.execute(request).body
        val response = json.decodeFromString(ReverseResponse.serializer(), body)

        // A missing lat and a non-numeric one such as "abc" both return an error instead of an
        // Address.
        val lat = response.lat?.toDoubleOrNull() ?: return GeocodeError(
            "lat is not convertible to double. lat value: ${response.lat}"
        )
        val lon = response.lon?.toDoubleOrNull() ?: return GeocodeError(
            "lon is not convertible to double. lon value: ${response.lon}"
        )
        // Missing address parts become empty strings rather than null.
        val city = response.address?.city.orEmpty()
        val country = response.address?.country.orEmpty()
        val road = response.address?.road.orEmpty()
        val houseNumber = response.address?.houseNumber.orEmpty()
        val displayName = response.display_name.orEmpty()

        // The road goes into name and the house number into address.
        return Address(
            locality = city,
            country = country,
            name = road,
            address = houseNumber,
            point = Point(lat, lon),
            fullAddress = displayName
        )
    }
}
