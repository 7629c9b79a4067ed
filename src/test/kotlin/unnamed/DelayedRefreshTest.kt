/*
 * Checks that after an account signs in, the settings service replaces its reloadJob only once
 * about a minute has passed. Robolectric's main looper is used to move time forward. The settings
 * object comes from the application's AppComponentImpl, and signOut clears the account after the
 * test.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.all.TelsaNixApplication

/** While a client is signed in, the session reloads its settings a minute after the last time. */
@RunWith(RobolectricTestRunner::class)
class DelayedRefreshTest {
    @get:Rule
    val standIn = StandInServer()

    @After
    fun signOut() = AccountEvents.instance.update(null)

    @Test
    fun theSettingsAreReloadedAMinuteAfterSignIn() {
        val settings = ((RuntimeEnvironment.getApplication() as TelsaNixApplication).component as AppComponentImpl).settings
        AccountEvents.instance.update(AccountSession(3, "localhost", standIn.server.port(), "t", "79000000001"))
        // Lets the sign-in load run, so that reloadJob holds the job started for it.
        Screen.settle(300)
        val first = settings.reloadJob
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertSame(first, settings.reloadJob)
        // 59 plus 2 seconds passes the one-minute mark; settleUntil below then waits up to 3000
        // for the job to be replaced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Screen.settleUntil(3000) { settings.reloadJob !== first }
        assertNotSame(first, settings.reloadJob)
    }
}
