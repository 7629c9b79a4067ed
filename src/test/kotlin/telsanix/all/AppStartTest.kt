package telsanix.all

import android.content.Intent
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telsanix.sevtaxi.pm.R

/** The app starts through its manifest on the start screen, which loads the firm directory. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @Test
    fun showsTheErrorWhileTheServerIsDownAndLoadsOnRetry() {
        // Set before the activity is built, so the first directory load fails.
        server.setDown(true)
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        assertEquals("StartFragment", navController.currentDestination?.label)
        assertTrue(Screen.settleUntil { "Повторить" in Screen.texts(activity) })
        assertTrue("Позвонить диспетчеру" in Screen.texts(activity))
        activity.findViewById<Button>(R.id.callDispatcherButton).performClick()
        // The shadow application records the started intent instead of launching it, so its action
        // can be read here.
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity.application).nextStartedActivity.action)

        server.setDown(false)
        activity.findViewById<Button>(R.id.retryButton).performClick()
        assertTrue(Screen.settleUntil { navController.currentDestination?.label == "ServiceChooseHostFragment" })
    }

    @Test
    fun theDispatcherCallWithoutADialerLeavesTheStartScreen() {
        server.setDown(true)
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        assertTrue(Screen.settleUntil { "Позвонить диспетчеру" in Screen.texts(activity) })
        // With checkActivities on, starting an intent that no activity resolves throws, as on a
        // device with no dialer; the assertion below shows the screen is still there afterwards.
        shadowOf(activity.application).checkActivities(true)
        activity.findViewById<Button>(R.id.callDispatcherButton).performClick()
        assertTrue("Позвонить диспетчеру" in Screen.texts(activity))
    }
}
