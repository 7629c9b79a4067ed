/*
 * Declares the firm API's query calls. Each one suspends and answers with the raw JSON response
 * for the caller to read.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's query calls. */
interface QueryApi {
    suspend fun queryPair(input1: String, input2: String): ApiResponse<JsonElement>

    suspend fun fetchByString(query: String): ApiResponse<JsonElement>

    suspend fun fetchLatest(): ApiResponse<JsonElement>

    suspend fun fetchByIndex(index: Int): ApiResponse<JsonElement>

    suspend fun fetchOptionalValue(id: String): ApiResponse<JsonElement>
}
