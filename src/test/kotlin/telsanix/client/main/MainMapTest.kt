package telsanix.client.main

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.calrarex.universalmaps.core.android.fragment.UniversalMapsFragment
import com.calrarex.universalmaps.plugin.google.GoogleUniversalMapsPlugin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.maps.GoogleMapsStandIn
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.AccountLogin
import unnamed.AccountSession
import unnamed.AppComponentImpl
import unnamed.MapType
import unnamed.MapTypes
import unnamed.TileLayer

/** J08: the main screen's map, drawn by the plugin its map type needs, against the stand-in renderer and server. */
@RunWith(RobolectricTestRunner::class)
class MainMapTest {
    @get:Rule
    val standIn = StandInServer()

    @After
    fun tearDown() = AccountEvents.instance.update(null)

    /** Logs in to firm [firmId] and opens the main screen. */
    private fun mainScreen(firmId: Int): MainHostFragment {
        val server = standIn.server
        val firms = ((RuntimeEnvironment.getApplication() as TelsaNixApplication).component as AppComponentImpl).firms
        runBlocking { firms.choose(firms.loadFirms().first { it.id == firmId }) }
        server.data().accounts["79000000001"]!!.password = "1234"
        val login = runBlocking { AccountLogin.login("79000000001", "1234", firmId, null) }
        AccountEvents.instance.update(AccountSession(firmId, "localhost", server.port(), login.token, "+79000000001"))
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue(Screen.settleUntil { host.navController.currentDestination?.label == "AuthorizedRootFragment" })
        return host.childFragmentManager.primaryNavigationFragment as MainHostFragment
    }

    /** Picks the map type [type] in the main screen's map-type selector. */
    private fun pick(main: MainHostFragment, type: MapType) = main.mapTypeSelectorView().getOnSelectListener()!!(type)

    private val osm = MapType("OSM", "https://tile.openstreetmap.org/{zoom}/{x}/{y}.png")

    @Test
    fun draggingTheMapMovesThePickup() {
        val main = mainScreen(2)
        pick(main, osm)
        assertTrue(Screen.settleUntil { GoogleMapsStandIn.last()?.tileOverlays?.isNotEmpty() == true })
        val map = GoogleMapsStandIn.last()
        // The firm's tile server is the stand-in's.
        assertTrue(Screen.settleUntil { map.tiles.isNotEmpty() })

        map.drag(55.7601, 37.6202)

        assertTrue(Screen.settleUntil { main.points().firstOrNull()?.let { it.latitude == 55.7601 && it.longitude == 37.6202 } == true })
    }

    @Test
    fun mapTypeSwitchPicksThePluginTheTypeNeeds() {
        val main = mainScreen(2)
        val maps = main.childFragmentManager.findFragmentById(R.id.map_view_container) as UniversalMapsFragment
        fun shown() = (maps.view as android.view.ViewGroup).let { v -> (0 until v.childCount).map { v.getChildAt(it) } }
        pick(main, MapType("Google", MapTypes.GOOGLE_NORMAL))
        assertTrue(Screen.settleUntil { shown().singleOrNull() is com.google.android.gms.maps.MapView && GoogleMapsStandIn.last()?.mapType == 1 })

        // No registered plugin renders Yandex MapKit's layer: the map gives way to a note.
        pick(main, MapType("Yandex", MapTypes.YANDEX))
        assertTrue(Screen.settleUntil { shown().singleOrNull() is TextView })

        val made = GoogleMapsStandIn.maps.size
        pick(main, osm)
        assertTrue(Screen.settleUntil { shown().singleOrNull() is com.google.android.gms.maps.MapView && GoogleMapsStandIn.last()?.tileOverlays?.size == 1 })
        assertEquals(made + 1, GoogleMapsStandIn.maps.size)
        assertEquals(0, GoogleMapsStandIn.last().mapType)
    }

    @Test
    fun routeIsDrawnAsALine() {
        val main = mainScreen(2)
        pick(main, osm)
        assertTrue(Screen.settleUntil { GoogleMapsStandIn.last() != null })
        main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.7558, 37.6173, "A"), GeoPoint(55.7601, 37.6202, "B"))

        assertTrue(Screen.settleUntil { GoogleMapsStandIn.last().polylines.isNotEmpty() })
        assertTrue(GoogleMapsStandIn.last().polylines.single().points.size >= 2)
    }

    @Test
    fun mapKeepsTheOrderPanelFree() {
        val main = mainScreen(2)
        pick(main, osm)
        assertTrue(Screen.settleUntil { GoogleMapsStandIn.last() != null })
        val panel = main.rootBinding.orderPanel.root
        assertTrue(Screen.settleUntil { panel.isShown && panel.height > 0 && GoogleMapsStandIn.last().padding[3] == panel.height })
    }

    @Test
    fun googlePluginTakesItsOwnSchemeAndTileServers() {
        val plugin = GoogleUniversalMapsPlugin(RuntimeEnvironment.getApplication())
        assertTrue(plugin.supportsTileLayer(TileLayer(MapTypes.GOOGLE_HYBRID)))
        assertTrue(plugin.supportsTileLayer(MapTypes.tileLayer(MapTypes.DOUBLE_GIS)))
        assertFalse(plugin.supportsTileLayer(TileLayer(MapTypes.YANDEX)))
        assertFalse(plugin.supportsTileLayer(TileLayer(MapTypes.MAPBOX)))
        assertEquals("${standIn.server.url()}/tiles/tiles?x={x}&y={y}&z={zoom}&v=3", MapTypes.tileLayer(MapTypes.DOUBLE_GIS).url)
    }
}
