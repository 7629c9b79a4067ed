package unnamed

import java.util.Locale

/** The grammatical cases a word of the localization may be given in (serial names "ablative" … "prepositional"). */
enum class WordCaseEnum {
    ABLATIVE, ACCUSATIVE, DATIVE, DIRECTIONAL, GENITIVE, INSTRUMENTAL, LOCATIVE, NOMINATIVE, PREPOSITIONAL;

    val serialName: String get() = name.lowercase(Locale.ROOT)

    /** The text [key] of [texts] in this case (`key.genitive` …), else its plain text. */
    fun text(texts: Localizer.Module, key: String): String =
        texts.localize("$key.$serialName").takeUnless { it == "$key.$serialName" } ?: texts.localize(key)
}
