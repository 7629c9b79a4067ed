package unnamed

/** The app-config texts of a feature, read by key (see [Localizer]). */
object StringsRegistry {
    @JvmStatic
    fun bundle(feature: String) = Texts(Localizer.forModule(feature))

    class Texts(private val module: Localizer.Module) {
        fun getString(key: String): String = module.localize(key)
    }
}

/** The texts of the ride rating screens. */
fun ratingStrings() = StringsRegistry.bundle("rating")
