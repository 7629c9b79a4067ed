package unnamed

/** The map's camera follows the user's location. */
class TrackingMode private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TrackingMode()
    }
}
