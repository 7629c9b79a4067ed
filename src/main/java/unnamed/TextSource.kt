package unnamed

/** UI texts by key, as one localization module (or all of them) gives them. */
class TextSource(private val lookup: (String) -> String) {
    fun get(key: String): String = lookup(key)
}
