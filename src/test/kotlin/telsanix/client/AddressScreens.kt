/*
 * Signs in to firm 1 without going through the login screens and starts the app on its main
 * screen, then lets a test choose an address in the Compose search screen through its semantics
 * nodes. open chooses the firm, sets the account's password on the server, logs in through
 * AccountLogin and publishes the session through AccountEvents, all before the activity is built,
 * so the app starts already authorized.
 */
package telsanix.client

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.FirmServer
import telsanix.all.Screen
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.AccountLogin
import unnamed.AccountSession
import unnamed.AppComponentImpl

/** The app started and logged in to firm 1 of the stand-in server, on its main screen. */
class MainScreen(val activity: AppCompatActivity, val host: NavHostFragment, val main: MainHostFragment) {
    /**
     * Read on each access, so it always gives the host's current controller.
     */
    val nav: NavController get() = host.navController

    /** The screen now shown in the navigation host. */
    fun current() = host.childFragmentManager.primaryNavigationFragment!!

    /** In the address search now shown: types [query] in its last field and picks [address] from the answers. */
    fun pickInSearch(query: String, address: String) {
        // Fails the caller's test when the search screen does not open.
        assertTrue(Screen.settleUntil { nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        // The ComposeView's first child is the Compose root whose semantics tree holds the fields.
        fun root() = (current().requireView() as ComposeView).getChildAt(0) as RootForTest
        fun nodes() = root().semanticsOwner.getAllSemanticsNodes(true)
        // The last node that accepts SetText gets the query.
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(query))
        // Laid out as a frame would, so that the field's text is measured before the screen closes.
        assertTrue(Screen.settleUntil { root().measureAndLayoutForTest(); address in Screen.texts(activity) })
        // Clicks the first node whose text equals address exactly.
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == address } }
            .config[SemanticsActions.OnClick].action!!()
    }

    companion object {
        fun open(server: FirmServer): MainScreen {
            val firms = ((RuntimeEnvironment.getApplication() as TelsaNixApplication).component as AppComponentImpl).firms
            runBlocking { firms.choose(firms.loadFirms().first { it.id == 1 }) }
            // Sets the server account's password so that logging in with 1234 succeeds.
            server.data().accounts["79000000001"]!!.password = "1234"
            val login = runBlocking { AccountLogin.login("79000000001", "1234", 1, null) }
            // The session points the app at localhost on the server's port.
            AccountEvents.instance.update(AccountSession(1, "localhost", server.port(), login.token, "+79000000001"))
            val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            // Waits for the authorized root before reading the main fragment from the host.
            assertTrue(Screen.settleUntil { host.navController.currentDestination?.label == "AuthorizedRootFragment" })
            return MainScreen(activity, host, host.childFragmentManager.primaryNavigationFragment as MainHostFragment)
        }
    }
}
