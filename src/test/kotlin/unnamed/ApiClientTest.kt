/*
 * Points the API clients at a JDK HttpServer on a free local port and checks what they send and
 * how they read replies. The server decodes each request body as a URL-encoded form and records
 * its path and fields in requests. It answers with the current status and answer, which each test
 * sets before the call. start sets the server URL system property and clears the selected
 * ServerSettings, and stop undoes both, so the tests do not depend on their order.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.client.webapi.core.exceptions.RequestException

/** The HTTP client against a local server: paths, form fields, the envelope, error mapping. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: HttpServer
    private val requests = ArrayList<Pair<String, Map<String, String>>>()
    private var status = 200
    private var answer = ""

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Splitting on & and then on the first = handles simple form bodies; a field without =
        // maps its whole text to itself, because both substring calls return the original string
        // when the delimiter is missing.
        server.createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split("&").filter { it.isNotEmpty() }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            requests.add(exchange.requestURI.path to form)
            val bytes = answer.encodeToByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        // With no firm server selected, calls go to the URL from the system property.
        ServerSettings.select(null)
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(ApiConfig.SERVER_URL_PROPERTY)
        ServerSettings.select(null)
    }

    @Test
    fun firmDirectoryIsPostedToTheDirectoryServer() = runBlocking {
        answer = """{"status":"ok","id":1,"message":null,"data":{"hash":"h2","firms":[{"id":7,"code":"c","title":"T","firmId":1,
            "branchId":2,"phone":" 1 ","groupName":"G","category":"taxi","name":"N","orgId":3,"destinationPointId":4,"extra":1}]}}"""
        val result = ApiClient.fetchWithName("h1", "{}", 12)
        assertEquals("h2", result.hash)
        assertEquals(listOf(7), result.firms.map { it.id })
        // Numbers travel as form strings, so version 12 arrives as "12".
        assertEquals("/api/client_mobile/firms/list" to mapOf("hash" to "h1", "data" to "{}", "version" to "12"), requests.single())

        answer = """{"status":"ok","id":1,"message":null,"data":{"hash":"h2","firms":null}}"""
        // A null firms list stays null rather than becoming empty.
        assertNull(ApiClient.fetchWithName("h2", "{}", 12).firms)

        answer = """{"status":"ok","id":1,"message":null,"data":[]}"""
        assertEquals(emptyList<FirmDto>(), ApiClient.submitLocation(44.5, 33.5, 12))
        assertEquals("/api/client_mobile/firms/nearby", requests.last().first)
        // The coordinates 44.5 and 33.5 are sent as lat and lng, in that order, together with the
        // version.
        assertEquals(listOf("44.5", "33.5", "12"), listOf("lat", "lng", "version").map { requests.last().second[it] })
    }

    @Test
    fun callsGoToTheChosenFirmsServerWithDateTime() = runBlocking {
        // Once a firm server is selected, ApiClient2 and ApiClient send to its host and port
        // instead of the URL from the property.
        ServerSettings.select(ServerSettings("127.0.0.1", server.address.port))
        answer = """{"status":"ok","id":5,"data":[{"id":1,"title":"News"}],"message":""}"""
        val news = ApiClient2().getNews()
        assertEquals("News", news.data!!.single().title)
        val (path, form) = requests.single()
        assertEquals("/api/client_mobile/news/list", path)
        // dateTime is only checked to look like an ISO date-time, which contains a T separator.
        assertTrue(form.getValue("dateTime").contains("T"))

        answer = """{"status":"ok","id":5,"data":true,"message":""}"""
        assertTrue(ApiClient().changeBonus(3, 0.5))
        // dateTime changes with every call, so it is dropped before the other fields are compared.
        assertEquals(mapOf("id" to "3", "percentage" to "0.5"), requests.last().second - "dateTime")
    }

    @Test
    fun failuresBecomeRequestExceptionsAndIncompleteEnvelopesAreRejected() {
        status = 403
        answer = """{"status":"error","id":17,"data":null,"message":"Blocked"}"""
        // The 403 body's message, the HTTP status and the envelope id come back as the exception's
        // message, statusCode and errorCode.
        val error = assertThrows(RequestException::class.java) { runBlocking { ApiClient().callDriver(9) } }
        assertEquals(listOf("Blocked", 403, 17), listOf(error.message, error.statusCode, error.errorCode))

        status = 200
        // A 200 reply without an id is rejected: decoding throws SerializationException instead of
        // returning a result.
        answer = """{"status":"ok","data":"x","message":""}"""
        assertThrows(SerializationException::class.java) { runBlocking { ApiClient2().addCard() } }
    }
}
