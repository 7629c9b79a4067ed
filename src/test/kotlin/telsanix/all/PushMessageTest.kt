package telsanix.all

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telsanix.client.SignedInApp
import telsanix.client.chat.ui.ChatWithDriverHostFragment
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import unnamed.MainComponent
import unnamed.MainComponentImpl
import unnamed.Order
import unnamed.OrdersInteractor

/**
 * The host hands the push service a message as Firebase would; the notification it shows opens the
 * app with "openChat". A new token goes to the firm.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @Before
    fun setUp() {
        app = SignedInApp(standIn.server)
    }

    @After
    fun tearDown() = app.close()

    /**
     * Read afresh on each use, so it lists every notification posted so far.
     */
    private val notifications get() = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aPushIsShownAndItsTapOpensTheAppWithOpenChat() {
        val service = Robolectric.buildService(TelsaNixFirebaseMessagingService::class.java).create().get()
        // The gcm.n.* keys carry Firebase's notification payload; the data-only test below has
        // none and shows nothing.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Водитель", "gcm.n.body" to "Я на месте")))
        val notification = notifications.single()
        assertEquals("Водитель", shadowOf(notification).contentTitle)
        assertEquals("Я на месте", shadowOf(notification).contentText)
        // The pending intent's saved intent is what a tap would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(TelsaNixAppActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("openChat", false))
    }

    /** Runs [block] off the main thread while the main looper goes on (the orders' polling holds their lock there). */
    private fun <T> offMain(block: suspend () -> T): T {
        // Stays null until the block ends; Result carries a failure back to the test thread, where
        // getOrThrow rethrows it.
        var result: Result<T>? = null
        // The block runs on an IO thread while idleUntil keeps the main looper running; if it
        // times out, result!! throws.
        CoroutineScope(Dispatchers.IO).launch { result = runCatching { block() } }
        assertTrue(app.idleUntil { result != null })
        return result!!.getOrThrow()
    }

    @Test
    fun theTapOpensTheChatOfTheRunningOrder() {
        val orders = (MainComponent.getDeps() as MainComponentImpl).interactor as OrdersInteractor
        val order = offMain { orders.create(Order(points = listOf(GeoPoint(55.7963, 49.1088, "Кремль"))), 1, false) }
        app.server.data().advance(order.id)
        offMain { orders.refresh() }
        // Pausing, handing over a new intent and resuming act like a notification tap while the
        // app is running.
        app.controller.pause().newIntent(Intent(app.activity, TelsaNixAppActivity::class.java).putExtra("openChat", true)).resume()
        assertTrue(app.idleUntil { app.screen is ChatWithDriverHostFragment })
        // The chat opened is for the created order, passed in its ORDER_ID argument.
        assertEquals(order.id, app.screen!!.requireArguments().getInt("ORDER_ID"))
    }

    @Test
    fun aDataMessageWithoutANotificationIsNotShown() {
        val service = Robolectric.buildService(TelsaNixFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("order_id" to "7")))
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aNewTokenIsSentToTheFirm() {
        Robolectric.buildService(TelsaNixFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        // The result of the wait is ignored here; the assertion below checks the same condition.
        app.idleUntil { app.server.data().rides.deviceTokens.containsValue("push-token-1") }
        assertTrue(app.server.data().rides.deviceTokens.containsValue("push-token-1"))
    }

    @Test
    fun aTokenRefreshFromFirebaseIsSentToTheFirm() {
        val service = Robolectric.buildService(TelsaNixFirebaseMessagingService::class.java).create().get()
        // Goes through handleIntent as Firebase delivers a refresh, not through a direct
        // onNewToken call.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-2"))
        assertTrue(app.idleUntil { app.server.data().rides.deviceTokens.containsValue("push-token-2") })
    }
}
