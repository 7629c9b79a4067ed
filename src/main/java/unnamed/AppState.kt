package unnamed

/** Process-wide state the screens read: the brand (flavor) this build is made for, the app's version. */
object AppState {
    @JvmField
    var flavor: Flavor? = null

    /** The running app's version, read from its package when AppState is first used. */
    @JvmField
    var versionInfo: VersionInfo? = VersionInfo.instance
}

/** The brand of this build, e.g. "sevtaxi", "pobeda", "ztaxidelivery". */
data class Flavor(val name: String)
