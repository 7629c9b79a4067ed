/*
 * Drives the signed-in main screen against the StandInServer rule's server: it puts a one-point
 * route and the user's location beside the hospital, opens the address search from the address
 * card's destination, follows "Services nearby", and picks the first of the five places listed.
 * Compose screens are reached through their ComposeView's RootForTest semantics tree, and nodes
 * are clicked by calling their OnClick actions directly. Each step waits with Screen.settleUntil
 * for the destination the step before leads to, so the order of steps is fixed.
 */
package telsanix.client.nearestservices

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.client.MainScreen
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.MapLocation

/** From the address search, the places nearest the route's start are listed nearest first; the one picked becomes the destination. */
@RunWith(RobolectricTestRunner::class)
class NearestServicesTest {
    /**
     * Gives each test a fresh server that MainScreen.open signs in to.
     */
    @get:Rule
    val standIn = StandInServer()

    /**
     * Publishing a null session leaves the next test signed out.
     */
    @After
    fun tearDown() = AccountEvents.instance.update(null)

    /**
     * Lists the current screen's merged semantics nodes that carry both a click action and text,
     * in tree order; the test takes the first of them as the nearest place.
     */
    private fun clickable(screen: MainScreen) = ((screen.current().requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner
        .getAllSemanticsNodes(true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) != null }

    @Test
    fun nearestPlaceBecomesTheDestination() {
        val screen = MainScreen.open(standIn.server)
        // Beside the stand-in's hospital (map centre 55.7558, 37.6173, less 0.006 north, plus 0.004 east).
        screen.main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.7499, 37.6214, "ул. Мира, 20, Москва"))
        // The user's location sits on the pickup, so both measure distance from the same spot.
        screen.main.mainViewModel().userLocationFlow.value = MapLocation(55.7499, 37.6214)
        // Lets the two flows reach the views before the card is clicked.
        Screen.settle(200)
        screen.main.addressCard().findViewById<View>(R.id.second_point_title).performClick()
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        clickable(screen).first { it.config[SemanticsProperties.Text].joinToString() == "Services nearby" }
            .config[SemanticsActions.OnClick].action!!()
        // Waits for both the new screen and exactly five clickable rows, since the rows load after
        // the screen opens.
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "NearestServicesHostFragment" && clickable(screen).size == 5 })
        val first = clickable(screen).first()
        // The hospital comes first because the rows are ordered by distance from the route's
        // start.
        assertTrue(first.config[SemanticsProperties.Text].joinToString().startsWith("Городская больница"))
        first.config[SemanticsActions.OnClick].action!!()

        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "AuthorizedRootFragment" })
        // The pick is appended as the route's last point, after the pickup.
        assertEquals("Городская больница", screen.main.points().last().description)
    }
}
