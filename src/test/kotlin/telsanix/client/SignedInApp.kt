package telsanix.client

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.FloatingWindow
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.FirmServer
import telsanix.all.Screen
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.AccountLogin
import unnamed.AccountSession

/**
 * Test helper: the app started from its launcher activity, signed in as 79000000001 at service [firmId] (3 unless
 * given) of the stand-in [server], on the main screen. Reads and clicks what the screen shows, Compose content included.
 */
class SignedInApp(val server: FirmServer, firmId: Int = 3) {
    val controller: ActivityController<TelsaNixAppActivity>
    val activity: TelsaNixAppActivity
    val host: NavHostFragment
    val nav get() = host.navController
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    init {
        val firms = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.firms()
        runBlocking { firms.choose(firms.loadFirms().first { it.id == firmId }) }
        server.data().accounts["79000000001"]!!.password = "1234"
        val login = runBlocking { AccountLogin.login("79000000001", "1234", firmId, null) }
        AccountEvents.instance.update(AccountSession(firmId, "localhost", server.port(), login.token, "+79000000001"))
        controller = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup()
        activity = controller.get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        check(idleUntil(30_000) { (screen as? MainHostFragment)?.view?.isShown == true }) { "no main screen: ${nav.currentDestination?.label}" }
    }

    /** Opens [destination] as the drawer would, then waits until the screen shows [text]. */
    fun open(destination: Int, args: Bundle? = null, text: String) {
        nav.navigate(destination, args)
        check(idleUntil { text in texts() }) { "no \"$text\" in ${texts()}" }
    }

    /** Runs the main looper, its clock moving on, laying out Compose content, until [done] holds or 10 s pass. */
    fun idleUntil(millis: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        do {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return true
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return done()
    }

    fun idle() {
        idleUntil(300) { false }
    }

    fun texts(): List<String> = Screen.texts(activity) + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** The Compose node showing [text], itself or in a child; with [action], one that can be clicked. */
    fun node(text: String, action: Boolean = true) = nodes().first { n ->
        (!action || n.config.getOrNull(SemanticsActions.OnClick) != null) &&
            (listOf(n) + n.children).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    /** Clicks the Compose node showing [text]. */
    fun click(text: String) {
        node(text).config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Types [text] into the [index]th Compose text field. */
    fun type(text: String, index: Int = 0) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** The states of the Compose switches, in screen order. */
    fun switches() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    /** Clicks the [index]th Compose switch. */
    fun toggle(index: Int) {
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index].config[SemanticsActions.OnClick].action!!()
        idle()
    }

    fun nodes(): List<SemanticsNode> = composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is ComposeView && view.childCount > 0 && view.isShown -> listOf(view.getChildAt(0) as RootForTest)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Closes the open dialogs, destroys the activity and signs out, so that the next test starts afresh. */
    fun close() {
        while (nav.currentDestination is FloatingWindow) nav.popBackStack()
        idle()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        AccountEvents.instance.update(null)
    }
}
