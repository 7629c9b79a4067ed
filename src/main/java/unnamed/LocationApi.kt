/*
 * Declares four suspend calls of the firm directory and gives one implementation. Each call builds
 * a map of named fields, posts it to one path under the directory API URL through
 * RemoteCalls.post, and decodes the reply with the serializer it passes, returning whatever
 * ApiResponse comes back.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

/**
 * The firm directory's calls (the directory server, [ApiConfig.directoryUrl]): the firm list, the
 * firms near a point, one firm, a message. [shared] posts them over ktor (stubs/server/CONTRACT.md).
 */
interface LocationApi {
    suspend fun fetchWithName(hash: String, data: String, version: Int): ApiResponse<FirmServices>

    suspend fun submitLocation(sessionId: String, latitude: Double, longitude: Double, version: Int): ApiResponse<List<FirmDto>>

    suspend fun fetchRange(position: Int, id: Int, version: Int): ApiResponse<List<FirmDto>>

    suspend fun sendMessage(sessionId: String, message: String, type: String, id: Int): ApiResponse<JsonElement>

    companion object {
        // One FirmDto list serializer is shared by the two calls whose reply is a list of firms.
        private val firms = ListSerializer(FirmDto.serializer())

        val shared: LocationApi = object : LocationApi {
            // Only this call decodes its reply as FirmServices rather than as a list.
            override suspend fun fetchWithName(hash: String, data: String, version: Int) =
                RemoteCalls.post(ApiConfig.directoryApiUrl("firms/list"), FirmServices.serializer(), mapOf("hash" to hash, "data" to data, "version" to version))

            // The map keys, such as "session_id", "lat" and "lng", are the names sent on the wire,
            // so renaming a Kotlin parameter does not change the request.
            override suspend fun submitLocation(sessionId: String, latitude: Double, longitude: Double, version: Int) =
                RemoteCalls.post(ApiConfig.directoryApiUrl("firms/nearby"), firms, mapOf("session_id" to sessionId, "lat" to latitude, "lng" to longitude, "version" to version))

            override suspend fun fetchRange(position: Int, id: Int, version: Int) =
                RemoteCalls.post(ApiConfig.directoryApiUrl("firms/item"), firms, mapOf("position" to position, "id" to id, "version" to version))

            // The reply is kept as a raw JsonElement and is not decoded into a type.
            override suspend fun sendMessage(sessionId: String, message: String, type: String, id: Int) =
                RemoteCalls.post(ApiConfig.directoryApiUrl("firms/message"), JsonElement.serializer(), mapOf("session_id" to sessionId, "message" to message, "type" to type, "id" to id))
        }
    }
}
