package unnamed

/** The app's version, [versionName] also read as [version]. */
class VersionInfo(@JvmField val versionName: String?) {
    val version: String? get() = versionName
}
