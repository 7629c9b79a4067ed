package unnamed

/** The signed-in client as the main screen reads it (`profile/fetch_user_profile`): why blocked (null: not blocked), the firm's messages, name and email. */
data class ClientProfile(val blockReason: String?, val messages: List<String>?, val name: String = "", val email: String = "")
