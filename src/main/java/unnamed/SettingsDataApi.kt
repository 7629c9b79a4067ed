/*
 * Two suspending firm-API calls, each answering raw JSON inside an ApiResponse.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's settings calls. */
interface SettingsDataApi {
    suspend fun fetchSettings(): ApiResponse<JsonElement>

    suspend fun fetchPaged(offset: Int, limit: Int, query: String): ApiResponse<JsonElement>
}
