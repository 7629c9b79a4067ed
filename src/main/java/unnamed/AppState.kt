package unnamed

/** App-wide state. */
object AppState {

    /** The running app's version, read from its package when AppState is first used. */
    @JvmField
    var versionInfo: VersionInfo? = VersionInfo.instance
}
