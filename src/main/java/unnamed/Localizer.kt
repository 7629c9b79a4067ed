package unnamed

/** UI texts by module, as the app's localization bundles give them (module, then key). */
object Localizer {

    /** The texts of every module, set when the localization is loaded. */
    @JvmStatic
    var bundles: Map<String, Map<String, String>> = emptyMap()

    /** The text for [key] from the first module that has it; the key itself when none has. */
    @JvmStatic
    fun localize(key: String): String = bundles.values.firstNotNullOfOrNull { it[key] } ?: key

    /** The texts of the module [name]. */
    @JvmStatic
    fun forModule(name: String): Module = Module(bundles[name].orEmpty())

    /** The texts of one module. */
    class Module(private val texts: Map<String, String>) {

        /** The text for [key]; the key itself when the module lacks it. */
        fun localize(key: String): String = texts[key] ?: key
    }
}
