package unnamed

/** Per-session client facts from the signed-in account and the last loaded settings. */
object ClientSession {
    @JvmStatic
    var gpidEnabled = false

    /** The client's phone as the firm's settings give it. */
    @JvmStatic
    var phone = ""

    @JvmStatic
    fun authToken(): String = currentAccount()?.token ?: ""

    @JvmStatic
    fun phoneNumber(): String = phone.ifEmpty { currentAccount()?.phone ?: "" }
}
