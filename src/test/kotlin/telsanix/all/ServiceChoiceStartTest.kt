package telsanix.all

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import telsanix.sevtaxi.pm.R
import unnamed.ServerSettings

/**
 * On a first start the app opens the service choice; a country, a city and a service are picked. Back from the
 * phone entry that follows shows the service choice again.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceChoiceStartTest {
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    /**
     * Invokes the click action of the first node that has one and carries exactly this text, with
     * no touch event; first() throws if no node matches.
     */
    private fun click(activity: TelsaNixAppActivity, text: String) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The primary navigation fragment is the current destination; the !! and the cast fail if
        // it is absent or not Compose.
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun firstStartChoosesTheTaxiService() {
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue(Screen.settleUntil { "Россия" in Screen.texts(activity) })
        assertEquals("ServiceChooseHostFragment", host.navController.currentDestination?.label)
        click(activity, "Россия")
        assertTrue(Screen.settleUntil { "Казань" in Screen.texts(activity) })
        click(activity, "Казань")
        assertTrue(Screen.settleUntil { "Казань Такси" in Screen.texts(activity) })
        click(activity, "Казань Такси")
        val firms = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.firms()
        assertTrue(Screen.settleUntil { firms.current() != null })
        assertEquals(3, firms.current()?.id)
        assertEquals(standIn.server.port(), ServerSettings.current()?.port)
        assertTrue(Screen.settleUntil { host.navController.currentDestination?.label != "ServiceChooseHostFragment" })
        assertTrue(Screen.settleUntil { "Enter your phone number" in Screen.texts(activity) })
    }

    @Test
    fun backFromThePhoneEntryAndItsMethodSheetShowsTheServiceChoice() {
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        for (text in listOf("Россия", "Казань", "Казань Такси")) {
            assertTrue(Screen.settleUntil { text in Screen.texts(activity) })
            click(activity, text)
        }
        assertTrue(Screen.settleUntil { "Enter your phone number" in Screen.texts(activity) })
        val phone = (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as RootForTest
        // Measures and lays out first, so the semantics tree holds the phone field before it is
        // searched.
        phone.measureAndLayoutForTest()
        // The first node with a SetText action is taken as the phone field.
        phone.semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("9000000001"))
        // Sends the text written by SetText on to composition; the short settle then lets the
        // screen react before Next is clicked.
        Snapshot.sendApplyNotifications()
        Screen.settle(300)
        click(activity, "Next")
        // The sheet is a dialog destination, checked by its id.
        assertTrue(Screen.settleUntil { host.navController.currentDestination?.id == R.id.passwordMethodDialog })
        (host.childFragmentManager.fragments.last() as DialogFragment).requireDialog().onBackPressed()
        assertTrue(Screen.settleUntil { host.navController.currentDestination?.label == "AuthorizationFragment" })

        // Back from the phone entry goes through the activity's back dispatcher.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screen.settleUntil { "Choose a service" in Screen.texts(activity) })
        // The extra second gives any later navigation time to happen; the destination must still
        // be the service choice after it.
        Screen.settle(1000)
        assertEquals("ServiceChooseHostFragment", host.navController.currentDestination?.label)
        assertTrue(Screen.texts(activity).toString(), "Казань Такси" in Screen.texts(activity))
    }
}
