package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A way the client gets a password: the one it has, or a new one by SMS, call or WhatsApp (`account/getpass/…`). */
@Serializable
enum class PassType {
    ExistingPass,

    @SerialName("sms")
    Sms,

    @SerialName("call")
    Call,

    @SerialName("whatsapp")
    WhatsApp,
}
