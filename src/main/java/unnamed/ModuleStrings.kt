package unnamed

/** The UI texts of the localization module [module] (see [Localizer.forModule]); a missing key reads as itself. */
class ModuleStrings(private val module: String) {
    fun string(key: String): String = Localizer.forModule(module).localize(key)

    fun getString(key: String): String = string(key)

    /** The texts of another module. */
    fun section(name: String) = ModuleStrings(name)
}

/** The texts of the promo screens. */
fun promoActionsStrings() = ModuleStrings("promo-actions")

/** The texts of the promo screens, as the promo actions list asks for them. */
fun stringProvider() = promoActionsStrings()
