package unnamed

/** The localization bundles by name, as [Localizer] holds them. */
class Localization private constructor() {

    fun bundle(name: String): Localizer.Module = Localizer.forModule(name)

    /** The text for [key] from the module that has it (see [Localizer.localize]). */
    fun getString(key: String): String = Localizer.localize(key)

    companion object {
        @JvmField
        val INSTANCE = Localization()

        @JvmStatic
        fun getInstance(): Localization = INSTANCE
    }
}
