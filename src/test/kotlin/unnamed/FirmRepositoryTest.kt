/*
 * Runs FirmRepository against a JDK HttpServer on a local port, set through the server URL system
 * property. The first test loads a four-firm directory and checks which firms are kept, in what
 * order and with which fields. It then checks that a second repository with fresh AppPreferences
 * reuses the saved list when the server answers with null firms. The second test sends two
 * requests on one thread while a slow reply is pending, and checks that both get the same loaded
 * list. Each test clears the property and stops the server in finally.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirmRepositoryTest {
    /**
     * Builds one firm's JSON; the phone and name carry spaces, and the boundary is a ring whose
     * last point repeats the first, so trimming and polygon reading can be checked.
     */
    private fun firm(id: Int, firmId: Int, branchId: Int, group: String, map: String) =
        """{"id":$id,"code":"c$id","title":"T$id","firmId":$firmId,"branchId":$branchId,"phone":" +7 ",""" +
            """"groupName":"$group","category":"taxi","name":" N$id ","boundaries":"((1.0,2.0),(1.0,3.0),(2.0,3.0),(1.0,2.0))",""" +
            """"orgId":1,"destinationPointId":1,"mapMobile":"$map"}"""

    @Test
    fun theDirectoryIsLoadedFilteredOrderedAndKeptForTheNextStart() = runBlocking {
        AppContext.context = RuntimeEnvironment.getApplication()
        // An array, so that the handler lambda running on the server's thread can count calls.
        val calls = IntArray(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            calls[0]++
            // The first answer carries the list; later ones say the saved hash is current.
            val firms = if (calls[0] == 1) {
                "[" + listOf(firm(1, 300, 1, "B", "OSM"), firm(2, 200, 1, "A", "Yandex"), firm(3, 541, 13, "A", "OSM"),
                    firm(4, 100, 1, "B", "Mapbox")).joinToString(",") + "]"
            } else {
                "null"
            }
            val body = """{"status":"success","id":0,"message":"","data":{"hash":"h1","firms":$firms}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        try {
            val prefs = AppPreferences()
            val firms = FirmRepository(prefs).groupFirmsByKey()
            // groupFirmsByKey leaves out firm 3 and returns 2, 4, 1; with these data that is group
            // A first, then group B by rising firmId (100 before 300).
            assertEquals(listOf(2, 4, 1), firms.map { it.id })
            assertEquals("N2", firms[0].name)
            // The phone " +7 " comes back trimmed, and the second Contacts field is empty.
            assertEquals(Contacts("+7", ""), firms[0].contacts)
            assertNotNull((firms[0].area as PolygonBuilder).polygon)
            // Each firm's map value is saved under its firmId and branchId, here 200 and 1.
            assertEquals("Yandex", prefs.mobileMaps[DataKey(200, 1)])

            // Next start: the server says nothing changed, so the saved list is used.
            val again = FirmRepository(AppPreferences()).fetchFirmsSorted()
            // fetchFirmsSorted orders the same saved firms as 4, 2, 1, which matches rising firmId
            // 100, 200, 300.
            assertEquals(listOf(4, 2, 1), again.map { it.id })
            // The second repository made exactly one call and took the saved list, because that
            // answer carried null firms.
            assertEquals(2, calls[0])
        } finally {
            server.stop(0)
            System.clearProperty(ApiConfig.SERVER_URL_PROPERTY)
        }
    }

    @Test
    fun aRequestMadeWhileTheListLoadsWaitsForThatLoad() = runBlocking {
        AppContext.context = RuntimeEnvironment.getApplication()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            // The answer takes a while, so the second request comes while the first loads.
            Thread.sleep(300)
            val body = """{"status":"success","id":0,"message":"","data":{"hash":"h1","firms":[${firm(1, 300, 1, "B", "OSM")}]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        // One thread, as the app's main thread: the second request must let the first one's load go on.
        val thread = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        try {
            val repository = FirmRepository(AppPreferences())
            // Both coroutines run on the same single thread; if the second one blocked that thread
            // while waiting, the first load could never finish and the timeout would give null.
            val first = CoroutineScope(thread).async { repository.groupFirmsByKey() }
            val second = CoroutineScope(thread).async { repository.fetchFirmsSorted() }
            // withTimeoutOrNull returns null after 10 seconds, which fails the comparison below
            // instead of hanging the test.
            val lists = withTimeoutOrNull(10_000) { listOf(first.await(), second.await()) }
            assertEquals(listOf(listOf(1), listOf(1)), lists?.map { list -> list.map { it.id } })
        } finally {
            thread.close()
            server.stop(0)
            System.clearProperty(ApiConfig.SERVER_URL_PROPERTY)
        }
    }
}
