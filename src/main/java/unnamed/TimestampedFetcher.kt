/*
 * Sends a GET for url stamped with the current wall-clock millis and returns the response body.
 */
package unnamed

object TimestampedFetcher {

    internal val configFlow = lazy(ConfigFlowFactory.DEFAULT)

    suspend fun fetchWithTimestamp(client: HttpExecutor, url: String): Any? {
        val request = HttpRequest(System.currentTimeMillis(), url, "GET", null, null, null)
        return client.execute(request).body
    }

}
