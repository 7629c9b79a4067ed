/*
 * Opens the address search from the route's second point, chooses to type in an address, and fills
 * the form's two fields in turn, checking that an incomplete form is refused and that a complete
 * one sets the route's last point.
 */
package telsanix.client.address

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/** From the address search, an address typed in by hand (street and house, both needed) becomes the route's end. */
@RunWith(RobolectricTestRunner::class)
class CustomAddressTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    @Test
    fun typedAddressBecomesTheDestination() {
        app = SignedInApp(standIn.server)
        val main = app.screen as MainHostFragment
        // The second point's title opens the search for the destination.
        main.addressCard().findViewById<View>(R.id.second_point_title).performClick()
        assertTrue(app.idleUntil { "Type in an address" in app.texts() })
        app.click("Type in an address")
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "CustomAddressHostFragment" })
        // Field 0 is the street, field 1 the house.
        app.type("Садовая", 0)
        app.click("Done")
        // With the house empty, Done is refused with a message starting "Fill in the fields".
        assertTrue(app.idleUntil { app.texts().any { it.startsWith("Fill in the fields") } })

        app.type("7", 1)
        app.click("Done")
        // The new last point's description joins street and house with a comma.
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "AuthorizedRootFragment" && main.points().lastOrNull()?.description == "Садовая, 7" })
    }
}
