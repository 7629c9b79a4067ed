/*
 * One Robolectric test opens the drawer from the main screen, goes to the developer screen and
 * taps copy token, then compares the clipboard's first item with the token of currentAccount().
 * tearDown closes the app built in the test.
 */
package telsanix.client.main.for_developers

import android.content.ClipboardManager
import android.content.Context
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
import telsanix.sevtaxi.pm.R
import unnamed.currentAccount

/** The developer screen from the drawer; its "copy token" puts the signed-in account's token on the clipboard. */
@RunWith(RobolectricTestRunner::class)
class ForDevelopersTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    @Test
    fun copyTokenPutsTheAccountsTokenOnTheClipboard() {
        app = SignedInApp(standIn.server)
        // `!!` makes a missing view fail the test at once. The idle that follows lets the drawer
        // open so its item exists before it is clicked.
        app.activity.findViewById<View>(R.id.menu_button)!!.performClick()
        app.idle()
        app.activity.findViewById<View>(R.id.general_navigation_for_developers)!!.performClick()
        assertTrue(app.idleUntil { app.screen is ForDevelopersFragment })
        app.activity.findViewById<View>(R.id.copy_token_instance)!!.performClick()
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val token = currentAccount()!!.token
        // Without this check, an empty token would match an empty clip and the test would pass.
        assertTrue(token.isNotEmpty())
        assertEquals(token, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
