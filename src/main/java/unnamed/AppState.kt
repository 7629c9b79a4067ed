package unnamed

/** Process-wide state the screens read: the brand (flavor) this build is made for. */
object AppState {
    @JvmField
    var flavor: Flavor? = null
}

/** The brand of this build, e.g. "sevtaxi", "pobeda", "ztaxidelivery". */
data class Flavor(val name: String)
