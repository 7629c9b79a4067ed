package unnamed

/** The app's settings repository: client settings from the firm's server, and each firm's map type from the directory. */
class AppPreferences : SettingsApiImpl(), SettingsLoader {
    override val mobileMaps: MutableMap<DataKey, String?> = HashMap()
}
