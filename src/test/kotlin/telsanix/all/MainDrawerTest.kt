package telsanix.all

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import telsanix.client.domain.payments.PaymentMethod
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.AccountLogin
import unnamed.AccountSession
import unnamed.PaymentMethodsViewModel
import telsanix.client.SignedInApp

/** Signed in at a chosen service, the main screen's menu button opens the drawer with its items. */
@RunWith(RobolectricTestRunner::class)
class MainDrawerTest {
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    /**
     * Null when a test fails before building the activity; the teardown then skips the lifecycle
     * calls.
     */
    private var controller: ActivityController<TelsaNixAppActivity>? = null

    @After
    fun signOut() {
        // The activity is destroyed before the shared state is reset, so it cannot react to the
        // reset.
        controller?.pause()?.stop()?.destroy()
        // Runs whatever the lifecycle calls posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // The session and the chosen payment method are global, so they go back to signed-out and
        // cash for the next test.
        AccountEvents.instance.update(null)
        PaymentMethodsViewModel.chosen.value = PaymentMethod.Cash
    }

    @Test
    fun menuButtonOpensTheDrawerAndItsItemsOpenTheirScreens() {
        val firms = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.firms()
        // The firm is chosen before the activity is built, so the start already sees a current
        // firm.
        runBlocking { firms.choose(firms.loadFirms().first { it.id == 3 }) }
        server.data().accounts["79000000001"]!!.password = "1234"
        val login = runBlocking { AccountLogin.login("79000000001", "1234", 1, null) }
        AccountEvents.instance.update(AccountSession(1, "localhost", server.port(), login.token, "+79000000001"))
        // This card number reappears as the drawer's payment row, "Карта 5469 **** **** 9876".
        PaymentMethodsViewModel.chosen.value = PaymentMethod.Card("5469 **** **** 9876")

        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().also { controller = it }.get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        // Waits for the main destination and for a tariff name, so the main screen has loaded
        // before the menu is used.
        assertTrue(Screen.settleUntil { navController.currentDestination?.label == "AuthorizedRootFragment" && "Эконом" in Screen.texts(activity) })
        val drawer = activity.findViewById<DrawerLayout>(R.id.navigation_drawer)
        // Closed drawer items are not shown, and Screen.texts skips views that are not shown.
        assertFalse("Help" in Screen.texts(activity))

        activity.findViewById<View>(R.id.menu_button).performClick()
        // The drawer slides in as frames are drawn.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // 40 steps of 20 ms give the slide 800 ms of looper time, and a frame is drawn at each
        // step.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.window.decorView.draw(canvas)
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        val texts = Screen.texts(activity)
        // The message argument prints every visible text when an item is missing.
        assertTrue(texts.toString(), listOf("+79000000001", "Change the service", "Order history", "Help", "Settings", "About the app").all { it in texts })
        // Every row has its words; the header shows the profile's name and email, the payment row the method's title.
        assertTrue(texts.toString(), listOf("Иван", "ivan@example.com", "Who invited you", "For developers", "Карта 5469 **** **** 9876").all { it in texts })
        // The label must appear exactly twice among the visible texts, not just once.
        assertEquals(texts.toString(), 2, texts.count { it == "Favourite addresses" })

        activity.findViewById<View>(R.id.general_navigation_fav_addresses).performClick()
        assertTrue(Screen.settleUntil { navController.currentDestination?.label == "FavoriteAddressesListHostFragment" })
        // After each return the menu button is pressed again before the next item is clicked.
        navController.popBackStack()
        assertTrue(Screen.settleUntil { navController.currentDestination?.label == "AuthorizedRootFragment" })
        activity.findViewById<View>(R.id.menu_button).performClick()

        // Help opens the support menu; back on the main screen, the drawer's items are wired again.
        activity.findViewById<View>(R.id.general_navigation_help).performClick()
        assertTrue(Screen.settleUntil { navController.currentDestination?.label == "SupportMenuFragment" })
        navController.popBackStack()
        assertTrue(Screen.settleUntil { navController.currentDestination?.label == "AuthorizedRootFragment" })
        activity.findViewById<View>(R.id.menu_button).performClick()

        // The last item leads from the drawer back to the service choice.
        activity.findViewById<View>(R.id.general_navigation_change_service_container).performClick()
        assertTrue(Screen.settleUntil { navController.currentDestination?.label == "ServiceChooseHostFragment" })
    }

    @Test
    fun anotherServiceChosenFromTheDrawerOpensItsSignIn() {
        // SignedInApp brings up the signed-in main screen; its controller is stored so the
        // teardown destroys this activity.
        val app = SignedInApp(server)
        controller = app.controller
        app.activity.findViewById<View>(R.id.menu_button).performClick()
        // Lets the drawer open before an item in it is clicked.
        app.idle()
        app.activity.findViewById<View>(R.id.general_navigation_change_service_container).performClick()
        // Each label is awaited before it is clicked, in the order the choice screens show them.
        for (text in listOf("‹ Казань", "Москва", "Такси Столица")) {
            assertTrue(app.idleUntil { text in app.texts() })
            app.click(text)
        }
        // Another firm's server signs the account out: the start screen opens that firm's phone entry.
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "AuthorizationFragment" && "Enter your phone number" in app.texts() })
        // The firm picked in the drawer, id 1, is now the current firm.
        assertEquals(1, (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.firms().current()?.id)
    }
}
