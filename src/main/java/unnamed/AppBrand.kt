package unnamed

/** The brand this build is made for ([AppState.flavor]); its id picks the create-order button's mode. */
class AppBrand private constructor() {
    fun brandId(): String = requireNotNull(info?.id)

    companion object {
        @JvmField
        val INSTANCE = AppBrand()

        @JvmStatic
        val info: Flavor? get() = AppState.flavor
    }
}
