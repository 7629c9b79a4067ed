/*
 * Goes from the drawer to the blocked drivers' list and adds drivers by callsign. setUp opens the
 * drawer, the driver management item and the blocked list, checks that it starts empty and presses
 * Add. Each test then types a callsign and submits: a known one returns to the list and can be
 * removed, and an unknown one is refused on the add screen. Every wait that must succeed is
 * checked, with the screen's texts as the failure message.
 */
package telsanix.client.driver

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.sevtaxi.pm.R

/** From the drawer, the blocked drivers' list; a driver added by the callsign is listed, then removed. */
@RunWith(RobolectricTestRunner::class)
class DriverManagementTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @Before
    fun setUp() {
        app = SignedInApp(standIn.server)
        // The menu button opens the drawer so its driver management item can be clicked.
        app.activity.findViewById<View>(R.id.menu_button).performClick()
        app.activity.findViewById<View>(R.id.general_navigation_driver_management).performClick()
        // check throws with the screen texts if the entry never appears.
        check(app.idleUntil { "Blocked drivers" in app.texts() }) { app.texts().toString() }
        app.click("Blocked drivers")
        // The list starts empty on a fresh server.
        check(app.idleUntil { "The list is empty" in app.texts() }) { app.texts().toString() }
        // Opens the add screen, where each test types its callsign.
        app.click("Add")
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun aDriverAddedToTheBlockedListIsListedAndRemoved() {
        app.type("2")
        app.click("Add")
        // The list row shows the callsign with the driver's name, and navigation is back on the
        // list.
        assertTrue(app.texts().toString(), app.idleUntil { "2 Пётр" in app.texts() })
        assertEquals(R.id.driverManagementListHostFragment, app.nav.currentDestination?.id)

        // Removing the only driver empties the list again.
        app.click("Remove")
        assertTrue(app.texts().toString(), app.idleUntil { "The list is empty" in app.texts() })
    }

    @Test
    fun anUnknownCallsignIsRefused() {
        app.type("77")
        app.click("Add")
        // The refusal is some text holding 77 other than the field's own "77", so the typed input
        // is not taken for the message.
        assertTrue(app.texts().toString(), app.idleUntil { app.texts().any { "77" in it && it != "77" } })
        // A refused callsign leaves the add screen open.
        assertEquals(R.id.driverManagementAddToListHostFragment, app.nav.currentDestination?.id)
    }
}
