package unnamed

/** App-wide state set at start. */
object AppState {

    /** The running app's version; set once at start. */
    @JvmField
    var versionInfo: VersionInfo? = null
}
