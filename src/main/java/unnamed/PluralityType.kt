package unnamed

import android.icu.text.PluralRules
import java.util.Locale

/**
 * The plural forms a text of the localization may have (the CLDR categories, by their serial names
 * "zero" … "other"); a plural text's forms are kept in its module as `key.one`, `key.few` and so on.
 */
enum class PluralityType {
    ZERO, ONE, TWO, FEW, MANY, OTHER;

    val serialName: String get() = name.lowercase(Locale.ROOT)

    companion object {
        /** The form that [count] takes in [locale]'s language. */
        @JvmStatic
        fun forCount(count: Number, locale: Locale = Locale.getDefault()): PluralityType =
            valueOf(PluralRules.forLocale(locale).select(count.toDouble()).uppercase(Locale.ROOT))

        /** The text [key] of [texts] in the form [count] takes: that form, else the "other" form, else the plain text. */
        @JvmStatic
        fun text(texts: Localizer.Module, key: String, count: Number, locale: Locale = Locale.getDefault()): String =
            listOf("$key.${forCount(count, locale).serialName}", "$key.other")
                .firstNotNullOfOrNull { form -> texts.localize(form).takeUnless { it == form } } ?: texts.localize(key)
    }
}
