package unnamed

import android.icu.text.PluralRules
import java.util.Locale

/** UI texts by module, as the app's localization bundles give them (module, then key). */
object Localizer {

    /** The texts of every module, set when the localization is loaded. */
    @JvmStatic
    var bundles: Map<String, Map<String, String>> = emptyMap()

    /** The text for [key] from the first module that has it; the key itself when none has. */
    @JvmStatic
    fun localize(key: String): String = bundles.values.firstNotNullOfOrNull { it[key] } ?: key

    /** The language of the texts loaded, whose rules pick a plural's form; null: the device's. */
    @JvmStatic
    var language: Locale? = null

    /** The texts of the module [name]. */
    @JvmStatic
    fun forModule(name: String): Module = Module(bundles[name].orEmpty())

    /** The app's configuration of texts (this object), as the widgets name it. */
    @JvmStatic
    val appConfig: Localizer get() = this

    /** The texts of the module [name], as the drawer reads them (see [forModule]). */
    fun section(name: String): LocalizedStrings = LocalizedStrings(forModule(name))

    /** The texts of the module [name] (see [forModule]). */
    fun of(name: String): Module = forModule(name)

    /** The texts of the module [name], as the favourite-address editor reads them (see [section]). */
    fun group(name: String): LocalizedStrings = section(name)

    /** The texts of the feature [name] (see [forModule]). */
    fun getFeatureContainer(name: String): Module = forModule(name)

    /** This object, as the order details and the favourite-address editor name it. */
    @JvmStatic
    val instance: Localizer get() = this

    /** The texts now in use (this object), as the support screens name it. */
    @JvmStatic
    val current: Localizer get() = this

    /** The texts of one module. */
    class Module(private val texts: Map<String, String>) {
        companion object {
            /** A module with no texts. */
            val EMPTY = Module(emptyMap())
        }

        /** The text for [key]; the key itself when the module lacks it. */
        fun localize(key: String): String = texts[key] ?: key

        fun getString(key: String): String = localize(key)

        /** The text for [key] with [args] put in its `%s` places. */
        fun getFormattedString(key: String, vararg args: Any?): String = localize(key).format(*args)

        /** The form of [key] for the count [n] in the texts' language: `key.one`, `key.few`, `key.many` … else `key.other`, else [key]. */
        fun getPlural(n: Int, key: String): String {
            val category = PluralRules.forLocale(language ?: Locale.getDefault()).select(n.toDouble())
            return texts["$key.$category"] ?: texts["$key.other"] ?: localize(key)
        }

        fun text(key: String): String = localize(key)

        /** The text for [key], as the house prompt reads it. */
        fun getText(key: String): String = localize(key)

        /** The text for [key] with [args] put in its `%s` places, as the support screens name it. */
        fun getStringFormat(key: String, vararg args: Any?): String = getFormattedString(key, *args)
        fun event(key: String): String = localize(key)
    }
}

/** The app's texts by module ([Localizer]). */
val localizer: Localizer get() = Localizer

/** The app's texts by module ([Localizer]), as the driver's card names them. */
val localization: Localizer get() = Localizer
