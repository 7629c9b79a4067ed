package unnamed

/** A language as the language picker lists it: its [title] and its [nativeName]. */
data class LanguageItem(val title: String, val nativeName: String)
