package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's statistics call. */
interface StatisticsApi {
    suspend fun fetchStatistics(): ApiResponse<JsonElement>
}
