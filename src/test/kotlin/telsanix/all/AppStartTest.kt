package telsanix.all

import androidx.navigation.fragment.NavHostFragment
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import telsanix.sevtaxi.pm.R

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsOnTheStartScreenAndShowsTheErrorWhileTheServerIsDown() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("telsanix.server.url", "http://localhost:$closedPort/")
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertEquals("StartFragment", host.navController.currentDestination?.label)
        assertTrue(Screen.settleUntil { "Повторить" in Screen.texts(activity) })
        assertTrue("Позвонить диспетчеру" in Screen.texts(activity))
    }
}
