package unnamed

import kotlinx.serialization.Serializable

/** The firm's tariff description shown to the client. */
@Serializable
data class TariffInfo(val title: String = "", val text: String = "") {
    companion object {
        @JvmField
        val DEFAULT = TariffInfo()
    }
}
