package unnamed

/** The localization modules by name (see [Localizer]). */
class LocalizerRegistry private constructor() {

    /** The texts of the module [name]. */
    fun section(name: String): TextSource = TextSource(Localizer.forModule(name)::localize)

    companion object {
        @JvmStatic
        val instance = LocalizerRegistry()
    }
}
