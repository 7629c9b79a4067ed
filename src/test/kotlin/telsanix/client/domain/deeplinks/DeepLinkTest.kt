/*
 * Checks that a view intent carrying an authorize link, used as the launch intent, signs the
 * client in and moves the start screen on to the main screen. The test clears the account, chooses
 * firm 3, then builds TelsaNixAppActivity with the link. It expects the token and phone from the
 * link's query in the current account. tearDown destroys the activity if one was built and clears
 * the account again.
 */
package telsanix.client.domain.deeplinks

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    /**
     * Nullable, so tearDown can run when the test fails before an activity is built.
     */
    private var controller: ActivityController<TelsaNixAppActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Logs out the account the link created, so later tests in the same process start logged
        // out.
        AccountEvents.instance.update(null)
    }

    @Test
    fun anAuthorizeLinkSignsInAndTheStartScreenOpensTheMainScreen() {
        // Starts logged out, so any account afterwards comes from the link.
        AccountEvents.instance.update(null)
        val firms = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.firms()
        runBlocking { firms.choose(firms.loadFirms().first { it.id == 3 }) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://authorize.service.example/?token=T-42&phone=79000000001"))
        // The link is the launch intent, so it is handled as the app starts.
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java, link).setup().also { controller = it }.get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        // settleUntil returns whether the condition held in time.
        assertTrue(Screen.settleUntil { nav.currentDestination?.label == "AuthorizedRootFragment" })
        // Token and phone come from the link's query: T-42 and 79000000001.
        assertEquals("T-42", currentAccount()!!.token)
        assertEquals("79000000001", currentAccount()!!.phone)
    }
}
