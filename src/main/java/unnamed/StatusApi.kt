package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's status calls. */
interface StatusApi {
    suspend fun fetchStatus(key: Int): ApiResponse<JsonElement>

    suspend fun fetchDetails(id: Int): ApiResponse<JsonElement>
}
