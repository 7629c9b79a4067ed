package unnamed

/** Loads the client settings of a signed-in account from its firm's server. */
interface SettingsApi {
    suspend fun loadSettings(account: AccountSession): ClientSettings
}
