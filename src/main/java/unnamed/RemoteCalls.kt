package unnamed

import io.ktor.client.request.setBody
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/** One POST of the firm API: form fields in, the checked envelope out with its data read by a serializer. */
internal object RemoteCalls {
    suspend fun <T : Any> post(url: String, data: KSerializer<T>, fields: Map<String, Any?>): ApiResponse<T> {
        val response = HttpCalls.post(HttpApi.client(), url) { setBody(fields) }
        return HttpApi.json.decodeFromString(ApiResponse.serializer(data), HttpCalls.readText(HttpApi.ensureSuccess(response)))
    }

    /** A call to the chosen firm's server at [path]; the device's local time goes along as dateTime. */
    suspend fun <T : Any> firm(path: String, data: KSerializer<T>, vararg fields: Pair<String, Any?>): ApiResponse<T> =
        post(HttpApi.url(path), data, mapOf(*fields, "dateTime" to Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()))

    suspend fun firm(path: String, vararg fields: Pair<String, Any?>): ApiResponse<JsonElement> = firm(path, JsonElement.serializer(), *fields)
}
