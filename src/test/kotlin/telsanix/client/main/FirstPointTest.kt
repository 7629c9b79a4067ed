/*
 * Checks that tapping the pickup point over the map opens the one-row address search with its
 * first field, the pickup's, focused. The test then types a partial address, clicks the server's
 * suggestion and expects the pickup view back on screen with street and house in one line and the
 * city in another.
 */
package telsanix.client.main

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.main.view.points_view.first_point_view.FirstPointViewImpl
import telsanix.sevtaxi.pm.R

/** The pickup point over the map opens the address search at its own field, the first, and shows the address picked. */
@RunWith(RobolectricTestRunner::class)
class FirstPointTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    @Test
    fun theFirstPointOpensTheSearchAtThePickupFieldAndShowsThePickedAddress() {
        app = SignedInApp(standIn.server)
        // !! fails at once if the main screen has no pickup view.
        app.activity.findViewById<View>(R.id.first_point_view)!!.performClick()
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        app.idle()
        // Editable fields, in the order of the semantics tree.
        val fields = app.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Only the first field, the pickup's, has focus.
        assertEquals(listOf(true, false), fields.map { it.config.getOrNull(SemanticsProperties.Focused) == true })
        // A partial query: part of a street name and a house number.
        app.type("гаг 7")
        assertTrue(app.idleUntil { "ул. Гагарина, 7, Казань" in app.texts() })
        // The suggestion is clicked by its text.
        app.click("ул. Гагарина, 7, Казань")
        val pickup = app.activity.findViewById<FirstPointViewImpl>(R.id.first_point_view)
        // The street with its house over the city.
        assertTrue(app.idleUntil { pickup.isShown && pickup.binding.addressText.text.toString() == "ул. Гагарина, 7" })
        // The city is shown on its own line.
        assertEquals("Казань", pickup.binding.cityText.text.toString())
    }
}
