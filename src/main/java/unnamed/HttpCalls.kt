package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters

/** POST requests to the firm API; a Map body goes out as form fields (each value by toString). */
object HttpCalls {
    suspend fun post(client: HttpClient, url: String, block: HttpRequestBuilder.() -> Unit): HttpResponse =
        client.postRequest(url, block)

    suspend fun readText(response: HttpResponse): String = response.bodyAsText()
}

/** POSTs to [url]; a Map body set by [block] is sent form-encoded. */
suspend fun HttpClient.postRequest(url: String, block: HttpRequestBuilder.() -> Unit): HttpResponse = post(url) {
    block()
    val fields = body
    if (fields is Map<*, *>) {
        setBody(FormDataContent(Parameters.build { fields.forEach { (key, value) -> append(key.toString(), value.toString()) } }))
    }
}
