/*
 * Decodes a geocode request from JSON and sends it to one of two handlers; JSON that fails to
 * decode is logged with the raw data and dropped.
 */
package unnamed

import kotlinx.serialization.json.Json

suspend fun geocode(json: String) {
    val req = try {
        val serializer = wrapDescriptor(GeocodeRequest.serializer())
        Json.decodeFromString(serializer, json)
    } catch (e: Exception) {
        GeocodeHandler.logger.error("Exception during mapping request: $e. Request data: $json")
        return
    }
    if (req == null) return

    val url = req.url
    val useGoogle = !url.isNullOrEmpty() && url.startsWith("googleGeocoder://")
    if (useGoogle) {
        GeocodeHandler.geocodeViaGoogle(url, req.apiKey)
    } else {
        GeocodeHandler.geocodeRequest(req)
    }
}
