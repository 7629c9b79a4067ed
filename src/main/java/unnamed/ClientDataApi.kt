/*
 * Four suspend calls of the firm API, each answering an ApiResponse that wraps raw JSON for the
 * caller to parse.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's client calls. */
interface ClientDataApi {
    suspend fun fetchAll(): ApiResponse<JsonElement>

    suspend fun fetchByPosition(position: Int): ApiResponse<JsonElement>

    suspend fun fetchPairFor(key: String, value: String): ApiResponse<JsonElement>

    suspend fun fetchTagged(q: Int, flags: String): ApiResponse<JsonElement>
}
