/*
 * Checks SettingsService and FirmsService with two local fakes and JDK HttpServer instances.
 * FixedSettings returns fixed ClientSettings and counts loads, while Directory answers every
 * FirmDataSource call from a fixed list. directoryServer answers each call with a new firm server
 * port, 40001 and then 40002, so a test can tell how many times a firm's server was looked up. The
 * last test checks SettingsApiImpl against a server that answers according to the Authorization
 * header.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SettingsAndFirmsTest {
    /**
     * Overrides loadSettings so that no network is used; calls counts how many times
     * SettingsService asked.
     */
    private class FixedSettings(val settings: ClientSettings) : SettingsApiImpl() {
        var calls = 0

        override suspend fun loadSettings(account: AccountSession): ClientSettings {
            calls++
            return settings
        }
    }

    /**
     * loadFirms does nothing, and fetchFirmAt returns null for a position outside the list.
     */
    private class Directory(val firms: List<Firm>) : FirmDataSource {
        override suspend fun loadFirms() {}
        override suspend fun fetchNearbyFirms(point: Point) = firms
        override suspend fun groupFirmsByKey() = firms
        override suspend fun fetchFirmsSorted() = firms
        override suspend fun fetchFirmAt(position: Int, searchId: Int) = firms.getOrNull(position)
        override suspend fun fetchRawJson() = "{}"
    }

    /**
     * Two calls with the same id build equal firms, which the restore checks compare against.
     */
    private fun firm(id: Int) =
        Firm(id, null, "c$id", "Firm $id", id, 1, Contacts("+7", ""), "City", "taxi", "Firm $id", EmptyPolygon(), 0, 0)

    @Before
    fun setUp() {
        // The application context is set before AppPreferences or defaultStorage are used.
        AppContext.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun settingsOfTheSignedInAccountReachTheFlowsAndPreferences() {
        AccountEvents.instance.update(AccountSession(7, "localhost", 8080, "token", "+70000000000"))
        val api = FixedSettings(ClientSettings(dispatcherPhone = "+71112223344", chatEnabled = true, webSiteEnabled = true))
        val settings = SettingsService(api)
        // Runs the main-thread work that loads settings for the signed-in account.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(api.settings, settings.currentSettingsFlow().value)
        assertEquals(true, settings.chatEnabledFlow().value)
        // The dispatcher phone is also written to default storage under dispatcher_phone.
        assertEquals("+71112223344", defaultStorage().getString("dispatcher_phone"))
        // The web site URL is built from the account's host and port, with zero coordinates here.
        assertEquals(
            "http://localhost:8080/api/client_mobile/v1/ru/any_web_site/view?x=0.0&y=0.0&platform=android",
            settings.webSiteFlow().value.url
        )
        assertEquals("token", settings.webSiteFlow().value.token)
    }

    @Test
    fun withoutAnAccountNoSettingsAreAsked() {
        AccountEvents.instance.update(null)
        val api = FixedSettings(ClientSettings())
        val settings = SettingsService(api)
        shadowOf(Looper.getMainLooper()).idle()

        // Without an account, loadSettings is never called and the current settings stay null.
        assertEquals(0, api.calls)
        assertNull(settings.currentSettingsFlow().value)
    }

    /** A directory server that answers every call with a firm server on this machine (a new port each call), and counts calls. */
    private fun directoryServer(): Pair<HttpServer, IntArray> {
        val calls = IntArray(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each call gets port 40000 plus the call count, so the first answer names 40001 and the
        // second 40002.
        server.createContext("/") { exchange ->
            calls[0]++
            val body = """{"status":"success","id":0,"data":{"host":"localhost","port":${40000 + calls[0]}},"message":""}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Directory calls reach this server through the URL system property.
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        return server to calls
    }

    @Test
    fun theChosenFirmIsKeptAndRestoredWithItsServer() = runBlocking {
        val (server, calls) = directoryServer()
        try {
            AccountEvents.instance.update(null)
            val directory = Directory(listOf(firm(1), firm(2)))
            val settings = SettingsService(AppPreferences())
            fun service() = FirmsService(directory, settings, NetworkModule(), Analytics(ProductKeys(), settings), InstallerInfo("Other", 11))
            val first = service()
            assertNull(first.chosenFirm())
            // choose(3, 3) finds no matching firm and returns false; choose(2, 2) matches firm 2.
            assertFalse(first.choose(3, 3))
            assertTrue(first.choose(2, 2))
            assertEquals(2, first.current()?.id)
            // Choosing looked up the firm's server with the first directory call and selected port
            // 40001.
            assertEquals(40001, ServerSettings.current()?.port)

            // Clearing the selection makes the next service restore the firm from saved settings.
            ServerSettings.select(null)
            val second = service()
            // The new service has no current firm, yet chosenFirm and chosen hold firm 2, and its
            // second lookup selected port 40002.
            assertNull(second.current())
            assertEquals(firm(2), second.chosenFirm())
            assertEquals(firm(2), second.chosen.value)
            assertEquals(40002, ServerSettings.current()?.port)
            assertEquals(2, calls[0])

            // clearChoice clears both the selected server and the saved choice, so a new service
            // restores nothing.
            second.clearChoice()
            assertNull(ServerSettings.current())
            assertNull(service().chosenFirm())
        } finally {
            server.stop(0)
            System.clearProperty(ApiConfig.SERVER_URL_PROPERTY)
        }
    }

    @Test
    fun choosingAnotherFirmSignsTheAccountOut() = runBlocking {
        val (server, _) = directoryServer()
        try {
            val directory = Directory(listOf(firm(1), firm(2)))
            val settings = SettingsService(AppPreferences())
            val firms = FirmsService(directory, settings, NetworkModule(), Analytics(ProductKeys(), settings), InstallerInfo("Other", 11))
            // The first choice is made before any account exists.
            firms.choose(firm(1))
            AccountEvents.instance.update(AccountSession(7, "localhost", 40001, "token"))
            // Choosing the same firm again keeps the signed-in account.
            firms.choose(firm(1))
            assertEquals(7, currentAccount()?.id)
            // Choosing a different firm signs the account out.
            firms.choose(firm(2))
            assertNull(currentAccount())
        } finally {
            server.stop(0)
            System.clearProperty(ApiConfig.SERVER_URL_PROPERTY)
        }
    }

    @Test
    fun settingsAreAskedOfTheAccountsServerWithItsToken() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only the settings path is served; the Authorization header decides between a full reply
        // and a 401 error.
        server.createContext("/api/client_mobile/account/get/settings") { exchange ->
            val signedIn = exchange.requestHeaders.getFirst("Authorization") == "Bearer secret"
            // The full reply carries an unknown field, somethingNew, which reading must ignore,
            // and leaves out ratingScale.
            val body = (if (signedIn) {
                """{"status":"success","id":0,"message":"","data":{"dispatcherPhone":"+79990001122",""" +
                    """"mapCenter":{"latitude":55.7,"longitude":37.6},"chatEnabled":true,"passTypes":["sms","call"],"somethingNew":1}}"""
            } else {
                """{"status":"error","id":401,"message":"Нужен вход","data":null}"""
            }).toByteArray()
            exchange.sendResponseHeaders(if (signedIn) 200 else 401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val api = SettingsApiImpl()
            // The account's host, port and token choose the server and the Bearer header.
            val settings = api.loadSettings(AccountSession(1, "127.0.0.1", server.address.port, "secret"))
            assertEquals("+79990001122", settings.dispatcherPhone)
            assertEquals(GeoPoint(55.7, 37.6), settings.mapCenter)
            assertTrue(settings.chatEnabled)
            assertEquals(listOf(PassType.Sms, PassType.Call), settings.passTypes)
            // ratingScale is missing from the reply and reads as 5.
            assertEquals(5, settings.ratingScale)
            // A wrong token gets the 401 reply, and loadSettings fails.
            assertTrue(runCatching { api.loadSettings(AccountSession(1, "127.0.0.1", server.address.port, "wrong")) }.isFailure)
        } finally {
            server.stop(0)
        }
    }
}
