package telsanix.client.profile

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/** The profile from the server, its name and email edited and shown back on it. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp
    private val account get() = standIn.server.data().accounts["79000000001"]!!

    @Before
    fun setUp() {
        app = SignedInApp(standIn.server)
        app.open(R.id.profile_nav_graph, text = "ivan@example.com")
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun anEditedNameShowsOnTheProfile() {
        app.click("Name")
        app.type("Ivan Petrov")
        app.click("Save")
        // Waits for both the return to the profile host and the new name on screen before checking
        // the stored name.
        assertTrue(app.idleUntil { app.nav.currentDestination?.id == R.id.profileHostFragment && "Ivan Petrov" in app.texts() })
        assertEquals("Ivan Petrov", account.name)
        // Back on the main screen, the drawer's header shows the new name.
        app.nav.popBackStack()
        assertTrue(app.idleUntil { (app.screen as? MainHostFragment)?.rootBinding?.navigationMenu?.generalNavigationTitleUsername?.text.toString() == "Ivan Petrov" })
    }

    @Test
    fun aWrongEmailAndAnEmptyNameAreRefused() {
        app.click("Email")
        app.type("ivan-at-example")
        app.click("Save")
        // A refused email leaves the stored one unchanged.
        assertTrue(app.texts().toString(), "Wrong email" in app.texts())
        assertEquals("ivan@example.com", account.email)
        app.nav.popBackStack()
        app.idle()

        app.click("Name")
        // Saving without typing submits an empty name. The editor stays the destination and the
        // stored name keeps its earlier value.
        app.click("Save")
        assertTrue(app.texts().toString(), "Enter a name" in app.texts())
        assertEquals(R.id.editProfileHostFragment, app.nav.currentDestination?.id)
        assertEquals("Иван", account.name)
    }
}
