/*
 * Builds status, statistics and coordinate API objects whose methods forward a fixed path and
 * their arguments to RemoteCalls.firm, which adds dateTime and decodes the envelope with its data
 * left as JsonElement.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * The firm API's status, statistics and coordinate calls, over ktor (see [RemoteApi]).
 */
object RemoteRepository {
    val statusRepository: StatusApi =
        object : StatusApi {
            override suspend fun fetchStatus(key: Int): ApiResponse<JsonElement> = RemoteCalls.firm("status/fetch_status", "key" to key)

            override suspend fun fetchDetails(id: Int): ApiResponse<JsonElement> = RemoteCalls.firm("status/fetch_details", "id" to id)
        }

    val statisticsRepository: StatisticsApi =
        object : StatisticsApi {
            // This call sends no fields of its own, only the dateTime that RemoteCalls.firm
            // appends.
            override suspend fun fetchStatistics(): ApiResponse<JsonElement> = RemoteCalls.firm("statistics/fetch_statistics")
        }

    val coordinateRepository: CoordinateApi =
        object : CoordinateApi {
            override suspend fun fetchCount(count: Int): ApiResponse<JsonElement> = RemoteCalls.firm("coordinates/fetch_count", "count" to count)

            // Both coordinate lists go as single strings, so the caller must join the values
            // before the call.
            override suspend fun submitCoordinates(latitudes: String, longitudes: String): ApiResponse<JsonElement> = RemoteCalls.firm("coordinates/submit_coordinates", "latitudes" to latitudes, "longitudes" to longitudes)
        }

    /** A flexible type between two bounds (kotlin-reflect's KotlinTypeFactory.flexibleType). */
    fun flexibleType(lowerBound: jr8, upperBound: jr8): to4 = Flexible(lowerBound, upperBound)

    /** A flexible (platform) type between two bounds. */
    class Flexible(val lowerBound: jr8, val upperBound: jr8) : to4
}
