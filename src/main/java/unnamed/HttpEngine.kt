package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One HTTP request of the geocoders: [query] goes into the URL, [body] (if any) is sent as is. */
class HttpRequest(
    val id: Long,
    val url: String,
    val method: String,
    val query: Map<String, String>?,
    val headers: Map<String, String>?,
    val body: String?,
)

/** An HTTP answer: its status [code] and [body] text. */
class HttpResponse(val code: Int, val body: String)

/**
 * The geocoders' HTTP client. When the system property [GEOCODER_PROPERTY] is set (the stand-in server's
 * geocoder), the host of each address is replaced by it and its path kept.
 */
class HttpEngine {
    suspend fun execute(request: HttpRequest): HttpResponse = withContext(Dispatchers.IO) {
        val query = request.query.orEmpty().entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val url = served(request.url) + if (query.isEmpty()) "" else "?$query"
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.method
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            request.headers?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            request.body?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            HttpResponse(code, stream?.bufferedReader()?.use { it.readText() }.orEmpty())
        } finally {
            connection.disconnect()
        }
    }

    private fun served(url: String): String {
        val server = System.getProperty(GEOCODER_PROPERTY)?.trimEnd('/') ?: return url
        return server + "/" + url.substringAfter("://").substringAfter('/', "")
    }

    companion object {
        const val GEOCODER_PROPERTY = "telsanix.geocoder.url"

        @JvmStatic
        val default = HttpEngine()
    }
}
