package unnamed

/** Process-wide state the screens read: the brand (flavor) this build is made for, the app's version. */
object AppState {
    @JvmField
    var flavor: Flavor? = null

    /** The running app's version, read from its package when AppState is first used. */
    @JvmField
    var versionInfo: VersionInfo? = VersionInfo.instance

    /** The build's configuration: its brand, whose name is the app id (e.g. "ataxi"). */
    @JvmStatic
    val config: Flavor? get() = flavor
}

/** The brand of this build, e.g. "sevtaxi", "pobeda", "ztaxidelivery". */
data class Flavor(val name: String) {
    /** The app id the screens compare against, the brand's name. */
    val appId: String get() = name

    /** The brand's id, its name. */
    val id: String get() = name
}
