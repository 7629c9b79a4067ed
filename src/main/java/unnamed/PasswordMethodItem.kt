package unnamed

/** A row of the password-method sheet: its text and icon. */
data class PasswordMethodItem(val text: String, val icon: Int)
