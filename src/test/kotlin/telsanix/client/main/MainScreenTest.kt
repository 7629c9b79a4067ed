/*
 * Robolectric tests start a signed-in app with SignedInApp against the server from the
 * StandInServer rule, then check what the main screen shows: the loader after a return from
 * search, the top banner and web page, the tariff tooltip's size and place, and which point
 * becomes the pickup. Each test assigns `app` itself. tearDown closes it and clears the shared
 * LocationTracker state, so every test must create an app before it ends. startAtTheDevicesPlace
 * grants location permissions before the app starts, then feeds one fix through both providers and
 * waits for a single described point.
 */
package telsanix.client.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.sevtaxi.pm.R
import unnamed.LocationTracker

/** What the main screen shows a signed-in client (firm 3, phone 79000000001) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp
    /**
     * Casts whatever screen is current, so it throws ClassCastException while another screen is on
     * top; read it only when the main screen is known to be shown.
     */
    private val main get() = app.screen as MainHostFragment

    @After
    fun tearDown() {
        // Throws UninitializedPropertyAccessException if a test never assigned `app`, which would
        // hide that test's own failure.
        app.close()
        // The tracker is the app's one and outlives the test: the next test's user has no place yet.
        LocationTracker.INSTANCE.state.value = null
        // Draining the main looper runs the work posted by close and by the state reset before the
        // next test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backFromTheSearchTheScreenShowsWithoutTheStartsLoader() {
        app = SignedInApp(standIn.server)
        // Looked up on every call rather than once, so each check reads the view the activity
        // holds at that moment.
        val loader = { app.activity.findViewById<View>(R.id.loader_background) }
        // Waiting for the first start's loader to hide makes the later GONE check about the return
        // from search, not the first start.
        assertTrue(app.idleUntil { !loader().isShown })
        app.activity.findViewById<View>(R.id.first_point_view).performClick()
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Uses `as?` rather than `main`, because `main` would throw while the search screen is
        // still current.
        assertTrue(app.idleUntil { (app.screen as? MainHostFragment)?.view?.isShown == true })
        // One more idle lets any posted work that might show the loader again run, so GONE below
        // means it stayed hidden.
        app.idle()
        assertEquals(View.GONE, loader().visibility)
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.logo_image).visibility)
        // The message argument prints every text on screen when the tariff name is missing.
        assertTrue(app.texts().toString(), "Эконом" in app.texts())
    }

    @Test
    fun theServersBannerAndTheProfilesPageShowAtTheTop() {
        app = SignedInApp(standIn.server)
        // Waits because the banner's content arrives from the server after the screen opens.
        assertTrue(app.idleUntil { main.contentBinding.generalViewTopBanner.isShown })
        assertEquals("Скидка 10%\nНа первую поездку\nПодробнее", main.contentBinding.generalViewTopBannerTitle.text.toString())
        val page = main.contentBinding.topEventBanner as WebView
        assertTrue(page.isShown)
        // Robolectric's shadow WebView records the last URL loaded: the server's base URL followed
        // by the remote-content path.
        assertEquals(standIn.server.url() + "/api/client_mobile/remote_content/view", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theTariffTooltipIsASmallTipAboveTheSelectedClass() {
        app = SignedInApp(standIn.server)
        val tooltip = main.tooltip()
        // All three conditions must hold, so a tooltip that is still fading in or has not been
        // laid out yet does not pass.
        assertTrue(app.idleUntil { tooltip.isShown && tooltip.alpha == 1f && tooltip.height > 0 })
        assertEquals("The price by taximeter", tooltip.text.toString())
        val container = main.rootBinding.tooltipContainer
        // Small means under a quarter of the container: a container 2000 px tall allows at most
        // 499 px.
        assertTrue("${tooltip.height} of ${container.height}", tooltip.height < container.height / 4)
        val target = main.carClasses().tooltipTargetFlow().value as View
        assertTrue(target.isShown)
        // Above the selected class's item, whose lowest line the target is.
        val anchor = IntArray(2).also { (target.parent as View).getLocationInWindow(it) }
        val tip = IntArray(2).also { tooltip.getLocationInWindow(it) }
        // A negative top would mean the tooltip was pushed above the window's edge.
        assertTrue(tip[1] >= 0)
        // The tooltip's bottom must meet the item's top exactly: with the item at y 900 and a
        // tooltip 120 tall, the tooltip's top is at 780.
        assertEquals(anchor[1], tip[1] + tooltip.height)
    }

    /** Starts the app with the device at 55.7963, 49.1088 and waits until that place is the pickup, with its address. */
    private fun startAtTheDevicesPlace() {
        val application = RuntimeEnvironment.getApplication()
        // Permissions are granted before SignedInApp is built, so the screen can ask for location
        // as soon as it starts.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app = SignedInApp(standIn.server)
        val manager = application.getSystemService(LocationManager::class.java)
        // The same fix goes through both GPS and network, so whichever provider is being listened
        // to receives it, and it carries the current time rather than 0.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).simulateLocation(Location(provider).apply {
                latitude = 55.7963
                longitude = 49.1088
                time = System.currentTimeMillis()
            })
        }
        // Holds only for exactly one point with a non-empty address. A second point or a blank
        // description keeps the wait going.
        assertTrue(app.idleUntil { main.points().singleOrNull()?.description?.isNotEmpty() == true })
        assertEquals(55.7963, main.points().single().latitude, 1e-9)
    }

    @Test
    fun theDevicesPlaceIsThePickupUntilOneIsSet() = startAtTheDevicesPlace()

    @Test
    fun aPlaceKnownBeforeTheScreenOpensIsThePickup() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // No fix is simulated in this test, so the pickup can only come from the value already in
        // the tracker; tearDown resets it to null.
        LocationTracker.INSTANCE.state.value = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7963; longitude = 49.1088 }
        app = SignedInApp(standIn.server)
        assertTrue(app.idleUntil { main.points().singleOrNull()?.description?.isNotEmpty() == true })
        assertEquals(55.7963, main.points().single().latitude, 1e-9)
    }

    @Test
    fun backFromARouteMakesTheDevicesPlaceThePickupAgain() {
        startAtTheDevicesPlace()
        // Writing pointsFlow directly makes a two-stop route without going through the search
        // screen.
        main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.75, 37.61, "ул. Ленина, 5"), GeoPoint(55.77, 37.65, "ул. Мира, 12"))
        app.idle()
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.idleUntil { main.points().singleOrNull()?.description?.isNotEmpty() == true })
        assertEquals(55.7963, main.points().single().latitude, 1e-9)
        // A non-null price shows that the order was priced again for the restored pickup.
        assertTrue(app.idleUntil { main.mainViewModel().orderFlow.value.price != null })
    }
}
