package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's totals calls. */
interface TotalsApi {
    suspend fun fetchTotal(): ApiResponse<JsonElement>

    suspend fun updateFlag(flag: Boolean): ApiResponse<JsonElement>
}
