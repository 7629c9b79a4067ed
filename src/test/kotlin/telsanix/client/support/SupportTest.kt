/*
 * Drives the support flow in a SignedInApp backed by the StandInServer rule. openReasons opens the
 * support graph and its reason list, and chooseReason taps a row and waits for the contact form.
 * The tests then either fill and send that form, or navigate to the graph with router keys. Each
 * test makes its own app before touching it, and tearDown closes that app afterwards.
 */
package telsanix.client.support

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.support.contact.form.SupportContactFormFragment
import telsanix.sevtaxi.pm.R

/** Support from the drawer (menu, reasons, form) and the router's keys, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    private fun openReasons() {
        app = SignedInApp(standIn.server)
        app.open(R.id.support_nav_graph, text = "All questions")
        app.click("All questions")
        // The reason list loads asynchronously, so this waits for a known reason title first;
        // until rows are laid out, findViewHolderForAdapterPosition returns null and chooseReason
        // would fail.
        assertTrue(app.idleUntil { "Problem with the app" in app.texts() })
    }

    private fun chooseReason(position: Int) {
        val list = app.screen!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Position 0 is the first reason, whose title the first test later finds in the sent
        // request's title field.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(app.idleUntil { app.screen is SupportContactFormFragment })
    }

    @Test
    fun aSentFormReachesTheServerWithItsFields() {
        openReasons()
        chooseReason(0)
        val form = app.screen!!.requireView()
        // The failure message prints every visible text, so a missing hint shows what the form
        // held instead.
        assertTrue(app.texts().toString(), "Tell us what does not work." in app.texts())
        form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.comment_input).editText!!.setText("The map is blank")
        form.findViewById<android.view.View>(R.id.send_button).performClick()
        // Waits both for the server to record the request and for navigation back to the help
        // list, so the send has finished before single() is called below.
        assertTrue(app.idleUntil { standIn.server.data().supportRequests.isNotEmpty() && app.nav.currentDestination?.id == R.id.helpListFragment })
        val sent = standIn.server.data().supportRequests.single()
        // Only description is left out of the comparison; every other field must match exactly,
        // including an order_id of -1 and the phone with its leading plus.
        assertEquals(
            mapOf("recipient" to "3", "title" to "Problem with the app", "comment" to "The map is blank", "phone" to "+79000000001",
                "order_id" to "-1", "firm_id" to "3", "firm_name" to "Казань Такси"),
            sent.filterKeys { it != "description" })
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        openReasons()
        chooseReason(1)
        app.screen!!.requireView().findViewById<android.view.View>(R.id.send_button).performClick()
        // An empty comment shows this validation message instead of sending anything.
        assertTrue(app.idleUntil { "Describe your issue" in app.texts() })
        assertTrue(standIn.server.data().supportRequests.isEmpty())
        // The rejected send leaves the form on screen.
        assertEquals(R.id.helpRequestForm, app.nav.currentDestination?.id)
    }

    @Test
    fun theRouterOpensTheHelpListAndThePasswordFormByItsKeys() {
        app = SignedInApp(standIn.server)
        // WHAT_TO_OPEN_KEY 1 with a recipient routes to the help list; waiting for the Other entry
        // makes sure the list has loaded.
        app.nav.navigate(R.id.support_nav_graph, bundleOf("WHAT_TO_OPEN_KEY" to 1, "HELP_LIST_RECIPIENT_KEY" to 3))
        assertTrue(app.idleUntil { app.nav.currentDestination?.id == R.id.helpListFragment && "Other" in app.texts() })

        // WHAT_TO_OPEN_KEY 2 with a firm and a phone opens the password form with prefilled text;
        // the phone is passed without a plus and appears that way in the expected text.
        app.nav.navigate(R.id.support_nav_graph, bundleOf("WHAT_TO_OPEN_KEY" to 2, "FORM_FIRM_KEY" to ParcelableTelsaNixFirm(3, "Казань Такси"), "FORM_CLIENT_PHONE" to "79000000001"))
        assertTrue(app.idleUntil { app.nav.currentDestination?.id == R.id.helpRequestForm })
        // An extra idle lets the form fill its texts after the destination has changed.
        app.idle()
        assertTrue(app.texts().toString(), "The password does not come" in app.texts())
        assertTrue(app.texts().toString(), "Service 3 (Казань Такси): no password comes to 79000000001.\n\nDescribe what happens." in app.texts())

        // Without the phone the password form is not opened: the router stays.
        app.nav.navigate(R.id.support_nav_graph, bundleOf("WHAT_TO_OPEN_KEY" to 2, "FORM_FIRM_KEY" to ParcelableTelsaNixFirm(3, "Казань Такси")))
        app.idle()
        assertEquals(R.id.supportRootFragment, app.nav.currentDestination?.id)
    }
}
