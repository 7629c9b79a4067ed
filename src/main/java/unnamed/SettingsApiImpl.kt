package unnamed

/** [SettingsApi] over the firm server's API (ApiClient). */
open class SettingsApiImpl : SettingsApi {
    override suspend fun loadSettings(account: AccountSession): ClientSettings =
        throw UnsupportedOperationException("settings call not joined yet")
}
