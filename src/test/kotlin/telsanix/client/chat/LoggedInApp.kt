package telsanix.client.chat

import android.os.Looper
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
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.FirmServer
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.AccountSession
import unnamed.ApiConfig
import unnamed.AppComponentImpl
import unnamed.ServerSettings

/**
 * Test helper: the app started from its launcher activity against the stand-in server, firm 3 chosen and
 * a client logged in, on the authorized graph (a plain fragment stands in for the main screen).
 */
class LoggedInApp {
    class MainScreen : Fragment()

    val server: FirmServer = FirmServer.start(0)
    lateinit var controller: ActivityController<TelsaNixAppActivity>
    val activity get() = controller.get()
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    val nav get() = host.navController
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    fun start(): LoggedInApp {
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, server.url())
        ServerSettings.select(null)
        val firms = ((RuntimeEnvironment.getApplication() as TelsaNixApplication).component as AppComponentImpl).firms
        runBlocking { firms.choose(firms.loadFirms().first { it.id == 3 }) }
        val chosen = ServerSettings.current()
        AccountEvents.instance.update(AccountSession(3, chosen?.host.orEmpty(), chosen?.port ?: 0, "test-token", "79000000001"))
        controller = Robolectric.buildActivity(TelsaNixAppActivity::class.java).create()
        ((nav.graph.findNode(R.id.authorized_nav_graph) as NavGraph).findNode(R.id.authorizedRootFragment) as FragmentNavigator.Destination)
            .setClassName(MainScreen::class.java.name)
        controller.start().postCreate(null).resume().visible()
        idleUntil(30_000) { nav.currentDestination?.label == "AuthorizedRootFragment" }
        return this
    }

    fun stop() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        AccountEvents.instance.update(null)
        ServerSettings.select(null)
    }

    /** Runs the main looper (Compose frames by its clock) until [done] holds or 10 s pass. */
    fun idleUntil(millis: Long = 10_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ((screen?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
    }

    fun nodes(): List<SemanticsNode> =
        ((screen!!.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)

    fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun type(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idleUntil(300)
    }

    fun click(text: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).contains(text) }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil(300)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
