/*
 * Two reverse geocoders behind the same ReverseGeocoder call. Each sends one GET query through
 * HttpEngine.default and parses the body with NominatimGeocoder's Json. It maps the first hit to
 * an Address of locality, country, street, house, point and full text, or returns a GeocodeError
 * when the response holds no hit. Both read Point.x as latitude and Point.y as longitude.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The Yandex geocoder's reverse lookup (HTTP GET /1.x/, `geocode=lon,lat`): its first feature's address components. */
object YandexGeocoder : ReverseGeocoder {
    override suspend fun reverseGeocode(point: Point, acceptLanguage: String): GeocodeResult {
        // Yandex takes longitude first, so the geocode value is y's text, a comma, then x's text;
        // results=1 asks for a single feature.
        val query = mapOf("format" to "json", "geocode" to point.y.format(6) + "," + point.x.format(6), "lang" to acceptLanguage, "results" to "1")
        val body = HttpEngine.default.execute(HttpRequest(-1L, "https://geocode-maps.yandex.ru/1.x/", "GET", query, null, null)).body
        // A missing link anywhere in the response, GeoObjectCollection, featureMember[0],
        // GeoObject chain gives the GeocodeError; after this point the !! reads throw when a field
        // is absent.
        val geo = NominatimGeocoder.json.parseToJsonElement(body).jsonObject["response"]?.jsonObject?.get("GeoObjectCollection")?.jsonObject
            ?.get("featureMember")?.jsonArray?.firstOrNull()?.jsonObject?.get("GeoObject")?.jsonObject
            ?: return GeocodeError("Yandex geocoder found nothing")
        val meta = geo["metaDataProperty"]!!.jsonObject["GeocoderMetaData"]!!.jsonObject
        // When two components share a kind, the later one wins; kinds missing from the map become
        // empty strings.
        val parts = meta["Address"]!!.jsonObject["Components"]!!.jsonArray.associate {
            it.jsonObject["kind"]!!.jsonPrimitive.content to it.jsonObject["name"]!!.jsonPrimitive.content
        }
        // pos holds longitude then latitude separated by a space, so the two are swapped into
        // Point(lat, lon); fewer than two numbers throws.
        val (lon, lat) = geo["Point"]!!.jsonObject["pos"]!!.jsonPrimitive.content.split(" ").map { it.toDouble() }
        return Address(parts["locality"].orEmpty(), parts["country"].orEmpty(), parts["street"].orEmpty(), parts["house"].orEmpty(),
            Point(lat, lon), meta["text"]!!.jsonPrimitive.content)
    }
}

/** 2GIS's reverse lookup (HTTP GET /3.0/items/geocode): its first item's street, number and town. */
object TwoGisGeocoder : ReverseGeocoder {
    override suspend fun reverseGeocode(point: Point, acceptLanguage: String): GeocodeResult {
        val query = mapOf("lat" to point.x.format(6), "lon" to point.y.format(6), "locale" to acceptLanguage,
            "fields" to "items.point,items.address,items.adm_div,items.full_name")
        val body = HttpEngine.default.execute(HttpRequest(-1L, "https://catalog.api.2gis.com/3.0/items/geocode", "GET", query, null, null)).body
        val item = NominatimGeocoder.json.parseToJsonElement(body).jsonObject["result"]?.jsonObject?.get("items")?.jsonArray
            ?.firstOrNull()?.jsonObject ?: return GeocodeError("2GIS found nothing")
        fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content.orEmpty()
        val street = item["address"]?.jsonObject?.get("components")?.jsonArray?.firstOrNull()?.jsonObject ?: JsonObject(emptyMap())
        // The town is the first adm_div entry typed city; without one the locality is empty, and
        // the country is always empty here.
        val city = item["adm_div"]?.jsonArray?.map { it.jsonObject }?.firstOrNull { it.text("type") == "city" }
        val at = item["point"]!!.jsonObject
        return Address(city?.text("name").orEmpty(), "", street.text("street"), street.text("number"),
            Point(at.text("lat").toDouble(), at.text("lon").toDouble()), item.text("full_name"))
    }
}
