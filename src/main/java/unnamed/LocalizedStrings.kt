package unnamed

/** The texts of one localization module, as the drawer menu reads them. */
class LocalizedStrings(private val module: Localizer.Module) {
    operator fun get(key: String): String = module.localize(key)

    /** The text for [key] (see [get]), as the driver's card reads it. */
    fun text(key: String): String = get(key)

    /** The text for [key] (see [get]), as the stops editor reads it. */
    fun string(key: String): String = get(key)

    /** The text for [key] with [args] put in its `%s` places. */
    fun format(key: String, vararg args: Any?): String = module.getFormattedString(key, *args)
}
