package telsanix.all

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Localizer
import unnamed.PluralityType

/** The start loads the UI texts from the server's app-config resources; with the server down, the cached copy. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class AppTextsStartTest {
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server

    @After
    fun tearDown() {
        Localizer.bundles = emptyMap()
    }

    @Test
    fun serviceChoiceShowsTheServersTextsAndTheCachedCopyWhenTheServerIsDown() {
        server.data().texts["service-choose"]!!["chooseCountry"] = mapOf("ru" to "Где вы?", "en" to "Where are you?")
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().get()
        assertTrue(Screen.settleUntil { "Где вы?" in Screen.texts(activity) })
        assertTrue("Поиск по странам" in Screen.texts(activity))

        Localizer.bundles = emptyMap()
        server.setDown(true)
        Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup()
        assertTrue(Screen.settleUntil { Localizer.bundles.isNotEmpty() })
        assertEquals("Где вы?", Localizer.localize("chooseCountry"))
    }

    @Test
    fun aPluralTextTakesTheFormOfItsCountInTheDevicesLanguage() {
        Localizer.bundles = emptyMap()
        Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup()
        assertTrue(Screen.settleUntil { Localizer.bundles.isNotEmpty() })
        val main = Localizer.forModule("main")
        assertEquals(listOf("остановка", "остановки", "остановок"), listOf(1, 3, 5).map { PluralityType.text(main, "stop", it) })
    }
}
