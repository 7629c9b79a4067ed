package unnamed

/** A language as the language picker lists it: its [title], its [nativeName] and the app-config [language] it stands for, if any. */
data class LanguageItem @JvmOverloads constructor(val title: String, val nativeName: String, val language: Language? = null) {
    constructor(language: Language) : this(language.englishName, language.nativeName, language)

    /** The [language]'s locale tag (see [Language.localeTag]). */
    val localeTag: String? get() = language?.localeTag()
}
