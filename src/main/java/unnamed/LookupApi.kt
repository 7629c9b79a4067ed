/*
 * Declares four suspend lookups, each answering with an undecoded JsonElement; two of them take a
 * string key.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's lookup calls. */
interface LookupApi {
    suspend fun fetchNext(): ApiResponse<JsonElement>

    suspend fun fetchCurrent(): ApiResponse<JsonElement>

    suspend fun fetchByName(name: String): ApiResponse<JsonElement>

    suspend fun fetchByLabel(key: String): ApiResponse<JsonElement>
}
