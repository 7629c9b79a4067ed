package telsanix.all

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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

/** J02: on a first start the app opens the service choice; a country, a city and a service are picked. */
@RunWith(RobolectricTestRunner::class)
class ServiceChoiceStartTest {
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    private fun click(activity: TelsaNixAppActivity, text: String) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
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
    }
}
