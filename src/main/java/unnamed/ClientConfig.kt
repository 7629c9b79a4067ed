package unnamed

/** What the ride screens take from the signed-in firm's configuration: the [currency] sign prices are shown in. */
data class ClientConfig(val currency: String) {
    companion object {
        @JvmStatic
        fun of(settings: SettingsService): ClientConfig =
            ClientConfig(settings.firmConfiguration.value?.firmCurrency?.sign.orEmpty())
    }
}
