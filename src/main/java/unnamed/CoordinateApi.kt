/*
 * Both calls suspend and return an ApiResponse of untyped JSON for callers to read.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's coordinate calls. */
interface CoordinateApi {
    suspend fun fetchCount(count: Int): ApiResponse<JsonElement>

    suspend fun submitCoordinates(latitudes: String, longitudes: String): ApiResponse<JsonElement>
}
