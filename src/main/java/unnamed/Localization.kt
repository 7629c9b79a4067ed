package unnamed

/** The localization bundles by name, as [Localizer] holds them. */
class Localization private constructor() {

    fun bundle(name: String): Localizer.Module = Localizer.forModule(name)

    companion object {
        @JvmField
        val INSTANCE = Localization()
    }
}
