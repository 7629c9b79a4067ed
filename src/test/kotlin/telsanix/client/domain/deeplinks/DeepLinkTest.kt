package telsanix.client.domain.deeplinks

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.currentAccount

/** Deep links: an authorize link (token and phone) opening the app signs the client in to the chosen firm. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule
    val standIn = StandInServer()

    class MainScreen : Fragment()

    @Test
    fun anAuthorizeLinkSignsInAndTheStartScreenOpensTheMainScreen() {
        AccountEvents.instance.update(null)
        val firms = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.firms()
        runBlocking { firms.choose(firms.loadFirms().first { it.id == 3 }) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://authorize.service.example/?token=T-42&phone=79000000001"))
        val controller = Robolectric.buildActivity(TelsaNixAppActivity::class.java, link).create()
        val nav = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        // The main screen is not in the build yet: a plain fragment stands in for it under its label.
        ((nav.graph.findNode(R.id.authorized_nav_graph) as NavGraph).findNode(R.id.authorizedRootFragment) as FragmentNavigator.Destination)
            .setClassName(MainScreen::class.java.name)
        controller.start().postCreate(null).resume().visible()
        assertTrue(Screen.settleUntil { nav.currentDestination?.label == "AuthorizedRootFragment" })
        assertEquals("T-42", currentAccount()!!.token)
        assertEquals("79000000001", currentAccount()!!.phone)
    }
}
