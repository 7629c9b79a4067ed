package telsanix.client.main.sethouse

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.maps.GoogleMapsStandIn
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.main.MainHostFragment

/**
 * The house of the pickup and the map's pin: the pickup dragged between two streets gets the geocoder's street without a house, and the
 * house prompt opens; the number typed goes into the pickup's address.
 */
@RunWith(RobolectricTestRunner::class)
class SetHouseTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    @Test
    fun pinWithoutHouseAsksForIt() {
        app = SignedInApp(standIn.server)
        val main = app.screen as MainHostFragment
        val firm = standIn.server.data().firms.first { it.id() == 3 }
        // The stand-in town's streets run 0.004° apart; its centre is a house of ул. Гагарина.
        GoogleMapsStandIn.last().drag(firm.latitude() + 0.0015, firm.longitude())
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "SetHouseDialogHostFragment" })
        assertEquals("ул. Гагарина, ${firm.city()}", main.points().first().description)

        app.type("7")
        app.click("Done")
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "AuthorizedRootFragment" })
        assertEquals("ул. Гагарина, 7, ${firm.city()}", main.points().first().description)
    }
}
