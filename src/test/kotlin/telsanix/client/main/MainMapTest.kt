/*
 * Checks which map view the main screen's UniversalMapsFragment shows for a firm's map type or a
 * type picked in the selector. It also checks how that map's camera, padding, markers and route
 * lines follow the main view model's points, and how a drag moves the pickup. The map classes are
 * GoogleMapsStandIn and MapboxStandIn, plus Yandex MapKit's own classes. mainScreen logs in to a
 * firm and keeps the SignedInApp for tearDown; pick calls the selector's listener as a tap would.
 * The last tests call the map plugins, MapTypes and SettingsService directly, without a screen.
 */
package telsanix.client.main

import android.view.ViewGroup
import com.calrarex.universalmaps.core.android.fragment.UniversalMapsFragment
import com.calrarex.universalmaps.plugin.google.GoogleUniversalMapsPlugin
import com.calrarex.universalmaps.plugin.mapbox.MapboxUniversalMapsPlugin
import com.calrarex.universalmaps.plugin.yandex.YandexUniversalMapsPlugin
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.PolylineMapObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.mapbox.MapboxStandIn
import stubs.maps.GoogleMapsStandIn
import stubs.server.FirmData.Firm
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.all.TelsaNixApplication
import telsanix.client.SignedInApp
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.sevtaxi.pm.R
import unnamed.GoogleHybridMap
import unnamed.MapType
import unnamed.MapTypes
import unnamed.SettingsService
import unnamed.TileLayer
import unnamed.YandexMap

/** The main screen's map, drawn by the plugin its map type needs, against the stand-in renderer and server. */
@RunWith(RobolectricTestRunner::class)
class MainMapTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * Null until a test opens a screen, so tearDown closes only what was opened.
     */
    private var app: SignedInApp? = null

    @After
    fun tearDown() {
        app?.close()
    }

    /** Logs in to firm [firmId] and opens the main screen. */
    private fun mainScreen(firmId: Int = 3): MainHostFragment =
        SignedInApp(standIn.server, firmId).also { app = it }.screen as MainHostFragment

    /** Picks the map type [type] in the main screen's map-type selector. */
    private fun pick(main: MainHostFragment, type: MapType) = main.mapTypeSelectorView().getOnSelectListener()!!(type)

    /**
     * A type with a tile URL template; the tests below expect the Google map with a tile overlay
     * once it is picked.
     */
    private val osm = MapType("OSM", "https://tile.openstreetmap.org/{zoom}/{x}/{y}.png")

    @Test
    fun draggingTheMapMovesThePickup() {
        val main = mainScreen()
        pick(main, osm)
        // The overlay appears on the newest Google map, so the condition waits for it.
        assertTrue(Screen.settleUntil { GoogleMapsStandIn.last()?.tileOverlays?.isNotEmpty() == true })
        // Read after the wait, so this is the map that got the overlay.
        val map = GoogleMapsStandIn.last()
        // The firm's tile server is the stand-in's.
        assertTrue(Screen.settleUntil { map.tiles.isNotEmpty() })

        map.drag(55.7601, 37.6202)

        // The pickup takes the dragged coordinates exactly.
        assertTrue(Screen.settleUntil { main.points().firstOrNull()?.let { it.latitude == 55.7601 && it.longitude == 37.6202 } == true })
    }

    @Test
    fun theFirmsMapTypePicksThePlugin() {
        // Firm 4's map is Google's hybrid map; it also offers its tile server.
        val main = mainScreen(4)
        // The fragment in the map container draws whichever map the type needs.
        val maps = main.childFragmentManager.findFragmentById(R.id.map_view_container) as UniversalMapsFragment
        // The direct children of the maps fragment's root view.
        fun shown() = (maps.view as android.view.ViewGroup).let { v -> (0 until v.childCount).map { v.getChildAt(it) } }
        // Exactly one child, a Google MapView, and a mapType of 4, the value of
        // GoogleMap.MAP_TYPE_HYBRID.
        assertTrue(Screen.settleUntil { shown().singleOrNull() is com.google.android.gms.maps.MapView && GoogleMapsStandIn.last()?.mapType == 4 })

        // The number of Google maps made before the type changes.
        val made = GoogleMapsStandIn.maps.size
        pick(main, osm)
        assertTrue(Screen.settleUntil { shown().singleOrNull() is com.google.android.gms.maps.MapView && GoogleMapsStandIn.last()?.tileOverlays?.size == 1 })
        // Switching type makes a new Google map: the count grows by one.
        assertEquals(made + 1, GoogleMapsStandIn.maps.size)
        // The new map's type is 0, the value of MAP_TYPE_NONE, so only the tile overlay draws.
        assertEquals(0, GoogleMapsStandIn.last().mapType)
    }

    @Test
    fun theFirmsYandexMapIsDrawnByTheYandexPlugin() {
        // Firm 1's map is Yandex MapKit's.
        val main = mainScreen(1)
        val maps = main.childFragmentManager.findFragmentById(R.id.map_view_container) as UniversalMapsFragment
        var view: com.yandex.mapkit.mapview.MapView? = null
        // The view is captured inside the condition through also, once it is a started Yandex
        // MapView.
        assertTrue(Screen.settleUntil { (maps.view as ViewGroup).getChildAt(0).let { it is com.yandex.mapkit.mapview.MapView && it.isStarted && it.also { view = it } != null } })
        val map = view!!.map
        // The camera centers above the order panel.
        val panel = main.rootBinding.orderPanel.root
        // The focus rect's bottom sits at the view's height less the panel's: a 1000 px view over
        // a 300 px panel gives 700.
        assertTrue(Screen.settleUntil { panel.height > 0 && view!!.mapWindow.focusRect?.bottomRight?.y == (view!!.height - panel.height).toFloat() })

        // Dropped at a house of the stand-in's town, so no house prompt covers the map.
        map.gesture(Point(55.7598, 37.618))
        assertTrue(Screen.settleUntil { main.points().firstOrNull()?.let { it.latitude == 55.7598 && it.longitude == 37.618 } == true })

        main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.7558, 37.6173, "A"), GeoPoint(55.7601, 37.6202, "B"))
        // A route between two points becomes a polyline of at least two points.
        assertTrue(Screen.settleUntil { map.mapObjects.objects.any { it is PolylineMapObject && it.geometry.points.size >= 2 } })

        // The firm's tile server needs the Google plugin: its map takes the Yandex map's place.
        pick(main, osm)
        // The Yandex view is replaced, leaving one child, a Google MapView.
        assertTrue(Screen.settleUntil { (maps.view as ViewGroup).let { it.childCount == 1 && it.getChildAt(0) is com.google.android.gms.maps.MapView } })
        // The replaced Yandex view is stopped.
        assertFalse(view!!.isStarted)
    }

    @Test
    fun theFirmsMapboxMapIsDrawnByTheMapboxPlugin() {
        // Firm 3's map made Mapbox's.
        standIn.server.data().firms.replaceAll { f ->
            if (f.id() != 3) f else with(f) {
                // A copy of firm 3 with every field kept but the last, set to "Mapbox".
                Firm(id(), firmId(), branchId(), code(), name(), country(), cityId(), city(), latitude(), longitude(), phone(), dispatcherPhone(), passwordMethods(), "Mapbox")
            }
        }
        val main = mainScreen(3)
        val maps = main.childFragmentManager.findFragmentById(R.id.map_view_container) as UniversalMapsFragment
        // A set style URL shows the Mapbox map has been given its style.
        assertTrue(Screen.settleUntil { (maps.view as ViewGroup).getChildAt(0) is com.mapbox.mapboxsdk.maps.MapView && MapboxStandIn.last()?.styleUrl != null })
        val map = MapboxStandIn.last()
        // The camera comes to the user's place.
        assertTrue(Screen.settleUntil { map.camera.target.latitude != 0.0 })
        // The cars near show as markers.
        assertTrue(Screen.settleUntil { map.markers.isNotEmpty() })

        // Dropped at a house of the stand-in's town, so no house prompt covers the map.
        map.drag(55.8003, 49.1088)
        assertTrue(Screen.settleUntil { main.points().firstOrNull()?.let { it.latitude == 55.8003 && it.longitude == 49.1088 } == true })

        main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.7963, 49.1088, "A"), GeoPoint(55.8003, 49.1088, "B"))
        // The route is drawn as a Mapbox polyline of at least two points.
        assertTrue(Screen.settleUntil { map.polylines.values.any { it.points.size >= 2 } })

        // A gesture turned off reaches the Mapbox map's settings.
        maps.setTiltGesturesEnabled(false)
        // Reads the MapView's private mapboxMap field by reflection to reach its UiSettings.
        val settings = org.robolectric.util.ReflectionHelpers.getField<com.mapbox.mapboxsdk.maps.MapboxMap>(map.view, "mapboxMap").uiSettings
        assertTrue(app!!.idleUntil { !settings.isTiltGesturesEnabled && settings.isRotateGesturesEnabled })
    }

    @Test
    fun routeIsDrawnAsALine() {
        val main = mainScreen()
        pick(main, osm)
        assertTrue(Screen.settleUntil { GoogleMapsStandIn.last() != null })
        main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.7558, 37.6173, "A"), GeoPoint(55.7601, 37.6202, "B"))

        // single() below also requires exactly one line.
        assertTrue(Screen.settleUntil { GoogleMapsStandIn.last().polylines.isNotEmpty() })
        assertTrue(GoogleMapsStandIn.last().polylines.single().points.size >= 2)
    }

    @Test
    fun mapKeepsTheOrderPanelFree() {
        val main = mainScreen()
        pick(main, osm)
        assertTrue(Screen.settleUntil { GoogleMapsStandIn.last() != null })
        val panel = main.rootBinding.orderPanel.root
        // padding[3] is the bottom in setPadding's left, top, right, bottom order; it must equal
        // the order panel's height.
        assertTrue(Screen.settleUntil { panel.isShown && panel.height > 0 && GoogleMapsStandIn.last().padding[3] == panel.height })
    }

    @Test
    fun pluginsTakeTheirOwnSchemes() {
        val plugin = GoogleUniversalMapsPlugin(RuntimeEnvironment.getApplication())
        // The Google plugin takes Google hybrid and 2GIS layers, but not Yandex or Mapbox ones.
        assertTrue(plugin.supportsTileLayer(TileLayer(MapTypes.GOOGLE_HYBRID)))
        assertTrue(plugin.supportsTileLayer(MapTypes.tileLayer(MapTypes.DOUBLE_GIS)))
        assertFalse(plugin.supportsTileLayer(TileLayer(MapTypes.YANDEX)))
        assertFalse(plugin.supportsTileLayer(TileLayer(MapTypes.MAPBOX)))
        // Mapbox's plugin takes only Mapbox layers among these.
        assertTrue(MapboxUniversalMapsPlugin().supportsTileLayer(MapTypes.tileLayer(MapTypes.MAPBOX)))
        assertFalse(MapboxUniversalMapsPlugin().supportsTileLayer(MapTypes.tileLayer(MapTypes.YANDEX)))
        val yandex = YandexUniversalMapsPlugin()
        // The Yandex plugin takes Yandex layers but not 2GIS ones.
        assertTrue(yandex.supportsTileLayer(MapTypes.tileLayer(MapTypes.YANDEX)))
        assertFalse(yandex.supportsTileLayer(MapTypes.tileLayer(MapTypes.DOUBLE_GIS)))
        // The 2GIS layer's URL is built on the local server's address.
        assertEquals("${standIn.server.url()}/tiles/tiles?x={x}&y={y}&z={zoom}&v=3", MapTypes.tileLayer(MapTypes.DOUBLE_GIS).url)
    }

    @Test
    fun mapShownIsThePreferredOneTheFirmOffers() {
        val types = listOf(osm, MapType("Yandex", MapTypes.YANDEX))
        // The offered type that matches the preference is chosen.
        assertEquals("Yandex", MapTypes.preferred(types, YandexMap).name)
        // With no match, or no preference below, OSM is chosen, first in this list.
        assertEquals("OSM", MapTypes.preferred(types, GoogleHybridMap).name)
        assertEquals("OSM", MapTypes.preferred(types, null).name)
    }

    @Test
    fun preferredMapFollowsTheFirmUnlessTheUserChoseOne() {
        val component = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component
        val firms = component.firms()
        val settings = component.settings() as SettingsService
        fun choose(id: Int) {
            runBlocking { firms.choose(firms.loadFirms().first { it.id == id }) }
            // The condition is never true, so this waits the full 300 for the settings to react to
            // the firm change.
            Screen.settleUntil(300) { false }
        }
        choose(2)
        choose(1)
        // After firm 2 then firm 1, the preference follows firm 1: YandexMap.
        assertEquals(YandexMap, settings.preferredMap.value)

        // The user's own choice.
        settings.preferredMap.value = GoogleHybridMap
        Screen.settleUntil(300) { false }
        choose(2)
        // A later firm change leaves the user's choice in place.
        assertEquals(GoogleHybridMap, settings.preferredMap.value)
    }
}
