/*
 * Runs the service-choice graph in a bare activity, opened from a placeholder start screen,
 * against a firm server that the test starts itself. setUp pauses frames, resets the server
 * selection and points the app at the new server's URL before any screen exists. open() then
 * builds a NavHostFragment, joins the start destination with the inflated service-choice graph and
 * navigates into it. The screens are Compose views, so texts and clicks go through the semantics
 * tree that nodes() reads. Waits keep stepping the main looper while the firm server answers from
 * other threads, and the chosen firm is read back from the application's firms provider.
 */
package telsanix.client.servicechoose

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubs.server.FirmServer
import telsanix.all.TelsaNixApplication
import telsanix.sevtaxi.pm.R
import unnamed.ApiConfig
import unnamed.EmptyNavArgs
import unnamed.FirmsProvider
import unnamed.ServerSettings
import unnamed.ServiceChooseNavigation

/** The service choice as the start screen opens it, over the app's firms and the stand-in firm server. */
@RunWith(RobolectricTestRunner::class)
class ServiceChooseHostFragmentTest {

    /**
     * An empty fragment that serves as the destination the service choice returns to.
     */
    class StartScreen : Fragment()

    private lateinit var server: FirmServer
    private lateinit var navController: NavController
    private lateinit var host: NavHostFragment

    /**
     * A getter, so every read goes through the application's component.
     */
    private val firms: FirmsProvider get() = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.firms()

    @Before
    fun setUp() {
        // Frames wait for the clock, so the loading indicator's endless animation lets the looper go idle.
        ShadowChoreographer.setPaused(true)
        // Called with null here and again in tearDown, so each test starts from the same
        // selection.
        ServerSettings.select(null)
        server = FirmServer.start(0)
        // Set before open(), so it is in place before any screen is created.
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        server.stop()
        ServerSettings.select(null)
    }

    private fun open() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        val graph = navController.createGraph(startDestination = "start") { fragment<StartScreen>("start") }
        // The start destination is declared in code and the service-choice graph is added beside
        // it, so leaving the choice can land on "start".
        graph.addDestination(navController.navInflater.inflate(R.xml.service_choose_nav_graph))
        navController.graph = graph
        idle()
        // Navigates from the host's primary child, which is the start screen, rather than from the
        // test.
        ServiceChooseNavigation.navigate(host.childFragmentManager.primaryNavigationFragment!!, R.id.service_choose_nav_graph, EmptyNavArgs)
        idle()
    }

    /**
     * Each of the ten rounds advances the looper clock by 50 ms and sleeps 30 ms of real time.
     * That adds up to 500 ms of looper time per call and gives the server threads time to post
     * their results.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(30) }

    /** Lets the main looper run until [done] holds (the firm server answers on other threads). */
    private fun idleUntil(done: () -> Boolean) {
        // A 10-second wall-clock limit. A condition that never holds simply ends the wait, and the
        // asserts after it report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) idle()
    }

    private fun nodes(): List<SemanticsNode> {
        // Returns no nodes while the current screen has no view or is not a ComposeView, so the
        // waits keep polling.
        val view = host.childFragmentManager.primaryNavigationFragment?.view as? ComposeView ?: return emptyList()
        return (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { it.texts() }

    private fun click(text: String) {
        // Takes the first clickable node whose texts contain the text and calls its click action
        // directly. first() throws if no node matches.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun aLoneFirmIsConfirmedWithoutThePicker() {
        // With only firm 4 left, the choice goes straight back to start and that firm is set, so
        // the picker is never shown.
        server.data().firms.removeIf { it.id() != 4 }
        open()
        idleUntil { navController.currentDestination?.route == "start" }
        assertEquals(4, firms.current()?.id)
        assertEquals("start", navController.currentDestination?.route)
    }

    @Test
    fun aFailedChoiceIsToldAndThePickerStays() {
        // Two firms stay, so the picker shows. The server goes down only after the list has
        // loaded, so only the choice itself fails.
        server.data().firms.removeIf { it.firmId() != 101 && it.firmId() != 102 }
        open()
        idleUntil { "Эконом Такси" in texts() }
        server.setDown(true)
        click("Эконом Такси")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The failed choice leaves no current firm, and the picker remains the destination.
        assertNull(firms.current())
        assertEquals("Could not change the service", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.serviceChooseHostFragment, navController.currentDestination?.id)
    }
}
