/*
 * Opens the chat of order 7 through SignedInApp and checks what the chat sends to the server. Each
 * test logs in against the rule's server, navigates to the chat graph with the order id and waits
 * for ChatWithDriverHostFragment before acting. Assertions read the server's rides data, dialogs
 * keyed by order id and driverCalls, so they prove what reached the server, not only what the
 * screen shows.
 */
package telsanix.client.chat

import androidx.core.os.bundleOf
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
import telsanix.client.chat.ui.ChatWithDriverHostFragment
import telsanix.sevtaxi.pm.R

/** Through the app: the chat of an order opened on the authorized graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatWithDriverTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @Before
    fun setUp() {
        app = SignedInApp(standIn.server)
        // ORDER_ID 7 is the key the assertions read in the server's dialogs and driverCalls.
        app.nav.navigate(R.id.chat_nav_graph, bundleOf("ORDER_ID" to 7))
        app.idleUntil { app.screen is ChatWithDriverHostFragment }
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun aSentMessageAndTheDriversReplyAreShown() {
        app.type("Жду у подъезда")
        app.click("Send")
        // Waits for the driver's reply, which quotes the sent text.
        app.idleUntil { "Понял: «Жду у подъезда»" in app.texts() }
        val texts = app.texts()
        assertTrue(texts.toString(), "Жду у подъезда" in texts && "Понял: «Жду у подъезда»" in texts)
        // Two entries for the order: the message sent and the reply.
        assertEquals(2, app.server.data().rides.dialogs[7]!!.size)
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        app.type("   ")
        app.click("Send")
        // A fixed wait gives a send time to reach the server before checking that none did.
        app.idleUntil(1000)
        // orEmpty, as the order may have no dialog entry at all.
        assertTrue(app.server.data().rides.dialogs[7].orEmpty().isEmpty())
    }

    @Test
    fun callAsksTheFirmToCallTheDriver() {
        app.click("Call")
        app.idleUntil { app.server.data().rides.driverCalls.isNotEmpty() }
        // Exactly one call request, for order 7.
        assertEquals(listOf(7), app.server.data().rides.driverCalls)
    }
}
