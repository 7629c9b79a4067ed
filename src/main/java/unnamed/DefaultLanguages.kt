package unnamed

/** The languages [AppConfigResources] offers when the server's configs give none: Russian, the app's own texts' language. */
object DefaultLanguages {
    val list: List<Language> = listOf(Language(1, "Русский", "Russian", "ru", "RU", Alphabet.CYRILLIC))
}
