package telsanix.client.servicechoose

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import telsanix.sevtaxi.pm.R
import unnamed.Analytics
import unnamed.ApiConfig
import unnamed.AppContext
import unnamed.AppPreferences
import unnamed.AppState
import unnamed.Contacts
import unnamed.EmptyNavArgs
import unnamed.EmptyPolygon
import unnamed.Firm
import unnamed.FirmDataSource
import unnamed.FirmsService
import unnamed.InstallerInfo
import unnamed.NetworkModule
import unnamed.Point
import unnamed.ProductKeys
import unnamed.ServerSettings
import unnamed.ServiceChooseNavigation
import unnamed.ServiceChooseViewModelFactory
import unnamed.SettingsService
import unnamed.VersionInfo

@RunWith(RobolectricTestRunner::class)
class ServiceChooseHostFragmentTest {

    class StartScreen : Fragment()

    private class Directory(val firms: List<Firm>) : FirmDataSource {
        override suspend fun loadFirms() {}
        override suspend fun fetchNearbyFirms(point: Point) = firms
        override suspend fun groupFirmsByKey() = firms
        override suspend fun fetchFirmsSorted() = firms
        override suspend fun fetchFirmAt(position: Int, searchId: Int) = firms.getOrNull(position)
        override suspend fun fetchRawJson() = "{}"
    }

    private lateinit var server: HttpServer
    private var initStatus = 200
    private lateinit var firms: FirmsService
    private lateinit var navController: NavController
    private lateinit var host: NavHostFragment

    private fun firm(id: Int, country: String, cityId: Int, city: String, name: String) =
        Firm(id, null, "c$id", name, 100 + id, 1, Contacts("+7 000", ""), country, city, name, EmptyPolygon(), 0, cityId)

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        AppState.versionInfo = VersionInfo("1.0", 1L)
        ServerSettings.select(null)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/api/client_mobile/services/init_service") { exchange ->
                val body = """{"status":"success","id":0,"data":{"host":"127.0.0.1","port":9999},"message":null}""".toByteArray()
                exchange.sendResponseHeaders(initStatus, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun tearDown() {
        server.stop(0)
        ServerSettings.select(null)
    }

    private fun open(vararg directory: Firm) {
        val settings = SettingsService(AppPreferences())
        firms = FirmsService(Directory(directory.toList()), settings, NetworkModule(), Analytics(ProductKeys(), settings), InstallerInfo("Other", 11))
        ServiceChooseViewModelFactory.firms = firms
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        val graph = navController.createGraph(startDestination = "start") { fragment<StartScreen>("start") }
        graph.addDestination(navController.navInflater.inflate(R.xml.service_choose_nav_graph))
        navController.graph = graph
        idle()
        ServiceChooseNavigation.navigate(host.childFragmentManager.primaryNavigationFragment!!, R.id.service_choose_nav_graph, EmptyNavArgs)
        idle()
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(30) }

    /** Lets the main looper run until [done] holds (the firm server answers on another thread). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) idle()
    }

    private fun nodes(): List<SemanticsNode> {
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        return (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { it.texts() }

    private fun click(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun choosesCountryThenCityThenService() {
        open(firm(1, "Russia", 1, "Moscow", "Taxi One"), firm(2, "Russia", 2, "Kazan", "Taxi Two"), firm(3, "Belarus", 3, "Minsk", "Taxi Three"))
        assertTrue(texts().toString(), texts().containsAll(listOf("Belarus", "Russia")))
        click("Russia")
        assertTrue(texts().toString(), texts().containsAll(listOf("Moscow", "Kazan")))
        click("Kazan")
        assertTrue(texts().toString(), "Taxi Two" in texts())
        click("Taxi Two")
        idleUntil { navController.currentDestination?.route == "start" }
        assertEquals(2, firms.current()?.id)
        assertEquals(9999, ServerSettings.current()?.port)
        assertEquals("start", navController.currentDestination?.route)
    }

    @Test
    fun aLoneFirmIsConfirmedWithoutThePicker() {
        open(firm(1, "Russia", 1, "Moscow", "Taxi One"))
        idleUntil { navController.currentDestination?.route == "start" }
        assertEquals(1, firms.current()?.id)
        assertEquals("start", navController.currentDestination?.route)
    }

    @Test
    fun aFailedChoiceIsToldAndThePickerStays() {
        initStatus = 500
        open(firm(1, "Belarus", 3, "Minsk", "Taxi One"), firm(2, "Belarus", 3, "Minsk", "Taxi Two"))
        assertTrue(texts().toString(), "Taxi Two" in texts())
        click("Taxi Two")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertNull(firms.current())
        assertEquals("serviceChangeFailed", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.serviceChooseHostFragment, navController.currentDestination?.id)
    }
}
