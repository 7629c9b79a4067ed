package telsanix.all

import java.io.File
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

/**
 * The start loads the UI texts from the server's app-config resources; with the server down, the cached copy. The
 * server has a text for every key that the built screens ask for.
 */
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

    /**
     * Each key that a built source asks for by name (`of("main").event("key")`, a helper such as `auctionStrings()`,
     * a value holding a section, or the lookup in every section) is in that section of the stand-in's texts.
     */
    @Test
    fun everyKeyTheBuiltScreensAskForHasAText() {
        val texts = server.data().texts
        val out = Regex("`(src/main/java/[^`]+)`").findAll(File("README.md").readText().substringAfter("<!-- out:begin -->")
            .substringBefore("<!-- out:end -->")).map { it.groupValues[1] }.toSet()
        val helpers = mapOf("mainStrings" to "main", "mainScreenStrings" to "main", "commonLocalization" to "main",
            "UiUtils.getMainMenuStrings" to "main", "AppUtils.getMainMenuStrings" to "main-menu", "auctionStrings" to "auction",
            "promoActionsStrings" to "promo-actions", "stringProvider" to "promo-actions", "ratingStrings" to "rating", "strings" to "last-rides")
        val section = """\b(?:forModule|section|of|group|getFeatureContainer|bundle|ModuleStrings)\("([\w-]+)"\)|((?:UiUtils\.|AppUtils\.)?\w+)\(\)"""
        val lookup = Regex("""(?:(?:$section)|\b(\w+))\s*\??\.\s*(?:localize|getString|string|text|getText|get|event|getFormattedString|getStringFormat|format)\("(\w+)"""")
        val missing = File("src/main/java").walk().filter { it.extension in setOf("kt", "java") && it.path !in out }.flatMap { file ->
            // A call chain continued on the next line is read as one line.
            val source = file.readText().replace(Regex("""\n\s*(?=\??\.)"""), "")
            val held = Regex("""(\w+)(?:: [\w.]+)?\s*(?:=|get\(\) =)\s*(?:\w+\.)*(?:$section)""").findAll(source)
                .associate { it.groupValues[1] to (it.groupValues[2].ifEmpty { helpers[it.groupValues[3]] }) }
            lookup.findAll(source).mapNotNull { m ->
                val (named, helper, value, key) = m.destructured
                val feature = named.ifEmpty { helpers[helper] ?: held[value] ?: if ("Localizer.localize" in m.value || "localizer().get" in m.value) "" else return@mapNotNull null }
                val found = if (feature.isEmpty()) texts.values.any { key in it } else texts[feature]?.containsKey(key) == true
                "$feature|$key in ${file.name}".takeUnless { found }
            }
        }.toList()
        assertEquals(emptyList<String>(), missing)
    }
}
