package telsanix.client.preferences

import android.widget.TextView
import androidx.compose.ui.state.ToggleableState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import telsanix.all.StandInServer
import telsanix.all.TelsaNixApplication
import telsanix.client.SignedInApp
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/** The language picker switches the app's texts and plural forms; "don't ring" is kept on the server, the saved-options flag in the settings. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @Before
    fun setUp() {
        app = SignedInApp(standIn.server)
        app.open(R.id.preferences_nav_graph, text = "Don't call when the car arrives")
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun aPickedLanguageChangesTheTextsOnScreen() {
        app.click("Language")
        assertTrue(app.idleUntil { "Русский" in app.texts() })
        app.click("Русский")
        assertTrue(app.idleUntil { app.nav.currentDestination?.id == R.id.preferenceFragment && "Настройки" in app.texts() })
        // The texts are passed as the failure message, so a missing translation shows what was
        // actually on screen.
        assertTrue(app.texts().toString(), "Не звонить при подаче машины" in app.texts())

        // On this English device the address card's stop count takes the picked language's plural forms.
        app.nav.popBackStack(R.id.authorizedRootFragment, false)
        assertTrue(app.idleUntil { (app.screen as? MainHostFragment)?.view != null })
        val main = app.screen as MainHostFragment
        val title = main.addressCard().findViewById<TextView>(R.id.second_point_title)
        // 2, 5 and 21 fall into three different Russian plural categories (few, many and one), so
        // each form has to come from the picked language.
        for ((stops, words) in listOf(2 to "2 остановки", 5 to "5 остановок", 21 to "21 остановка")) {
            // (0..stops) makes stops + 1 points, for example three points for the 2-stop case.
            main.mainViewModel().pointsFlow.value = (0..stops).map { GeoPoint(55.75 + it * 0.001, 37.61, "ул. Большая Садовая, $it, Москва") }
            assertTrue(title.text.toString(), app.idleUntil { title.text.startsWith(words) })
        }
    }

    @Test
    fun theSwitchesKeepTheirValues() {
        assertEquals(listOf(ToggleableState.Off, ToggleableState.Off), app.switches())
        app.toggle(0)
        app.toggle(1)
        assertTrue(app.idleUntil { standIn.server.data().notRing["79000000001"] == true })
        val settings = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.settings()
        assertTrue(settings.saveSelectedOptionsFlow().value)

        // Leaving and reopening the screen reloads the switches, which shows both values were read
        // back from where they are kept.
        app.nav.popBackStack()
        app.open(R.id.preferences_nav_graph, text = "Don't call when the car arrives")
        assertEquals(listOf(ToggleableState.On, ToggleableState.On), app.switches())
    }
}
