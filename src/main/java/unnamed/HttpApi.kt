package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.Json

/** The firm API as ApiClient reaches it: the same server, client, checks and JSON as [ApiConfig]. */
object HttpApi {
    val json: Json get() = ApiConfig.json

    fun url(path: String): String = ApiConfig.url(path)

    fun client(): HttpClient = ApiConfig.createClient()

    suspend fun ensureSuccess(response: HttpResponse): HttpResponse = ApiConfig.checkResponse(response)
}
