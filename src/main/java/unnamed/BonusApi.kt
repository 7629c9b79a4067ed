/*
 * Suspending calls to the bonus part of the firm API; each answers in an ApiResponse with a raw
 * JSON payload, except changeBonus, whose answer is a Boolean.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's bonus calls. */
interface BonusApi {
    suspend fun fetchItemById(id: Int): ApiResponse<JsonElement>

    suspend fun fetchByKey(query: String): ApiResponse<JsonElement>

    suspend fun fetchWithTag(): ApiResponse<JsonElement>

    /**
     * BonusTransferViewModel passes the transfer amount as id and only the phone's digits as ip.
     */
    suspend fun fetchRecord(id: Int, ip: String): ApiResponse<JsonElement>

    suspend fun changeBonus(id: Int, percentage: Double): ApiResponse<Boolean>

    suspend fun fetchByValue(b1: Int, b2: Double): ApiResponse<JsonElement>

    suspend fun fetchByIdAlt(id: Int): ApiResponse<JsonElement>

    suspend fun fetchTaggedAlt(q: Int, k: String): ApiResponse<JsonElement>

    suspend fun fetchByCode(c: Int): ApiResponse<JsonElement>
}
