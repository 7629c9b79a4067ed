package unnamed

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The localization's text forms: the plural form a count takes in a language, and a word's case, each falling back to a plainer text. */
@RunWith(RobolectricTestRunner::class)
class LocalizationFormsTest {
    private val ru = Locale("ru")

    @Test
    fun theCountChoosesThePluralFormOfItsLanguage() {
        assertEquals(listOf(PluralityType.ONE, PluralityType.FEW, PluralityType.MANY, PluralityType.ONE, PluralityType.MANY),
            listOf(1, 2, 5, 21, 11).map { PluralityType.forCount(it, ru) })
        assertEquals(listOf(PluralityType.ONE, PluralityType.OTHER), listOf(1, 2).map { PluralityType.forCount(it, Locale.ENGLISH) })
        // A form the text lacks falls back to its "other" form, then to the plain text.
        assertEquals("stops", PluralityType.text(Localizer.Module(mapOf("stop.other" to "stops")), "stop", 1, ru))
        assertEquals("stop", PluralityType.text(Localizer.Module(mapOf("stop" to "stop")), "stop", 3, ru))
    }

    @Test
    fun theCaseChoosesTheWordsFormElseItsPlainText() {
        val texts = Localizer.Module(mapOf("city" to "город", "city.genitive" to "города"))
        assertEquals("города", WordCaseEnum.GENITIVE.text(texts, "city"))
        assertEquals("город", WordCaseEnum.DATIVE.text(texts, "city"))
    }
}
