package telsanix.all

import android.content.Intent
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.FirmServer
import telsanix.sevtaxi.pm.R
import unnamed.ApiConfig
import unnamed.ServerSettings

/** J01: the app starts through its manifest on the start screen, which loads the firm directory. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: FirmServer

    @Before
    fun setUp() {
        ServerSettings.select(null)
        server = FirmServer.start(0)
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheErrorWhileTheServerIsDownAndLoadsOnRetry() {
        server.setDown(true)
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        assertEquals("StartFragment", navController.currentDestination?.label)
        assertTrue(Screen.settleUntil { "Повторить" in Screen.texts(activity) })
        assertTrue("Позвонить диспетчеру" in Screen.texts(activity))
        activity.findViewById<Button>(R.id.callDispatcherButton).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity.application).nextStartedActivity.action)

        server.setDown(false)
        activity.findViewById<Button>(R.id.retryButton).performClick()
        assertTrue(Screen.settleUntil { navController.currentDestination?.label == "ServiceChooseHostFragment" })
    }
}
