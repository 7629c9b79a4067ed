/*
 * Signs in to firm 1 against the StandInServer rule's server and starts the app's activity, then
 * goes from the main screen's address card into the address search, types a partial address into
 * its second field, and picks the matching suggestion. The test waits for the route's last point
 * to take that address and for a price starting with the tariff's boarding price to show. The
 * firm, the password and the tariff are set before login and before the activity starts, so the
 * main screen loads them from its first request. tearDown destroys the activity and then clears
 * the session, so the next test starts without either.
 */
package telsanix.client.onerowsearch

import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.FirmData
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.AccountLogin
import unnamed.AccountSession
import unnamed.AppComponentImpl

/**
 * The main screen's address card opens the address search; the address picked there becomes the route's end,
 * and the main screen's car classes show the stand-in's price for it.
 */
@RunWith(RobolectricTestRunner::class)
class OneRowSearchTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; it stays null if the
     * test fails before the activity is built.
     */
    private var controller: ActivityController<TelsaNixAppActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Runs the main looper's pending tasks from the destroy before the session is cleared.
        shadowOf(Looper.getMainLooper()).idle()
        // A null session signs the app out for the next test.
        AccountEvents.instance.update(null)
    }

    @Test
    fun pickedAddressBecomesTheDestinationAndTheClassesArePriced() {
        val server = standIn.server
        // The application's component holds the firm list that login and the main screen read.
        val firms = ((RuntimeEnvironment.getApplication() as TelsaNixApplication).component as AppComponentImpl).firms
        // loadFirms is suspending, hence runBlocking; first throws if firm 1 is absent.
        runBlocking { firms.choose(firms.loadFirms().first { it.id == 1 }) }
        // Sets the server-side password so the login below is accepted.
        server.data().accounts["79000000001"]!!.password = "1234"
        // A boarding price no other class has: a one-point route costs just that.
        server.data().tariffs[0] = FirmData.Tariff(1, "Эконом", "AnyFixed", 123.0, 12.0, 4.0)
        // Logs in to firm 1, the firm just chosen; the token returned goes into the session.
        val login = runBlocking { AccountLogin.login("79000000001", "1234", 1, null) }
        // The session points at the server's local port, so the activity's requests reach it.
        AccountEvents.instance.update(AccountSession(1, "localhost", server.port(), login.token, "+79000000001"))
        // setup takes the activity through create, start and resume; the controller is stored for
        // tearDown.
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().also { controller = it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val nav = host.navController
        // The nav graph reaches the signed-in root only once the session has been read.
        assertTrue(Screen.settleUntil { nav.currentDestination?.label == "AuthorizedRootFragment" })
        // The root's primary navigation child is the main screen whose card and points the test
        // uses.
        val main = host.childFragmentManager.primaryNavigationFragment as MainHostFragment

        // The address card's destination.
        main.addressCard().findViewById<View>(R.id.second_point_title).performClick()
        // Each click is followed by a wait because navigation completes on the looper, not at
        // once.
        assertTrue(Screen.settleUntil { nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        // Reads the tree anew on each call, since typing and results recompose the screen.
        fun nodes() = ((host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as RootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
        // The second field is the route's end.
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1].config[SemanticsActions.SetText].action!!(AnnotatedString("лен 5"))
        // The full address the server resolves "лен 5" to; it is both the text waited for and the
        // node clicked.
        val address = "ул. Ленина, 5, Москва"
        // Results arrive asynchronously, so the test waits until the text is on screen.
        assertTrue(Screen.settleUntil { address in Screen.texts(activity) })
        // Picks the node whose text list holds the address, and calls its click action.
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == address } }
            .config[SemanticsActions.OnClick].action!!()

        // Both conditions must hold together: back on the root and the route's end taken from the
        // pick.
        assertTrue(Screen.settleUntil { nav.currentDestination?.label == "AuthorizedRootFragment" && main.points().lastOrNull()?.description == address })
        // 123 is the boarding price set in the tariff above; any text starting with it means the
        // class was priced for this one-point route.
        assertTrue(Screen.settleUntil { Screen.texts(activity).any { it.startsWith("123") } })
    }
}
