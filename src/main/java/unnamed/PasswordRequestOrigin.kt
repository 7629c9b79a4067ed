package unnamed

/** How the client gets its password: by SMS, by a call, by WhatsApp, or the one it already has. */
enum class PasswordRequestOrigin {
    SMS, PHONE, WHATSAPP, PASSWORD;

    companion object {
        /** The way a firm's [PassType] names. */
        @JvmStatic
        fun of(type: PassType): PasswordRequestOrigin = when (type) {
            PassType.Sms -> SMS
            PassType.Call -> PHONE
            PassType.WhatsApp -> WHATSAPP
            PassType.ExistingPass -> PASSWORD
        }
    }
}
