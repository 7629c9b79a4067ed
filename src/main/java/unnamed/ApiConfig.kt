package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import telsanix.client.webapi.core.exceptions.RequestException

/**
 * Where the taxi firm's HTTP API is and how it is called. The directory server's base URL is the
 * system property `telsanix.server.url` if set, else the app string `server_url`; the chosen firm's
 * own server is [ServerSettings.current]. Every path is under `api/client_mobile/`.
 */
object ApiConfig {
    const val SERVER_URL_PROPERTY = "telsanix.server.url"

    private val clients = ConcurrentHashMap<Int, HttpClient>()

    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /** The directory server's base URL, ending with '/'. */
    @JvmStatic
    fun directoryUrl(): String {
        val base = System.getProperty(SERVER_URL_PROPERTY)
            ?: appContext().getString(telsanix.sevtaxi.pm.R.string.server_url)
        return if (base.endsWith("/")) base else "$base/"
    }

    /** The URL of an API [path] on the directory server. */
    @JvmStatic
    fun directoryApiUrl(path: String): String = "${directoryUrl()}api/client_mobile/$path"

    /** The URL of an API [path] (e.g. "order/get/entrance") on the chosen firm's server, or the directory's when none is chosen. */
    @JvmStatic
    fun url(path: String): String {
        val server = ServerSettings.current()
        val base = if (server != null) "http://${server.host}:${server.port}/" else directoryUrl()
        return "${base}api/client_mobile/$path"
    }

    /** An HTTP client whose requests time out after [timeoutSeconds]; one is kept per timeout. */
    @JvmStatic
    fun createClient(timeoutSeconds: Int = 30): HttpClient = clients.getOrPut(timeoutSeconds) {
        HttpClient(OkHttp) {
            install(HttpTimeout) {
                requestTimeoutMillis = timeoutSeconds * 1000L
                connectTimeoutMillis = timeoutSeconds * 1000L
            }
            // The signed-in account's token goes with every call, so the firm's server knows whose data it is.
            defaultRequest { currentAccount()?.let { header(HttpHeaders.Authorization, "Bearer ${it.token}") } }
        }
    }

    /**
     * Passes a 2xx response on; any other status throws [RequestException] with the envelope's
     * `message` and `id` (as errorCode) when the body holds them.
     */
    suspend fun checkResponse(response: HttpResponse): HttpResponse {
        if (response.status.isSuccess()) return response
        val body = runCatching { json.parseToJsonElement(response.bodyAsText()).jsonObject }.getOrNull()
        val message = body?.get("message")?.jsonPrimitive?.content ?: response.status.description
        val errorCode = body?.get("id")?.jsonPrimitive?.intOrNull ?: 0
        throw RequestException(message, response.status.value, errorCode)
    }

    /** The app's context, from which the `server_url` string is read. */
    fun appContext(): Context = AppContext.context
}
