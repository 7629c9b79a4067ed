package unnamed

/** One-off outcomes of the password screen. */
sealed class PasswordEvent {
    /** The code was right; the account is stored. */
    object LoggedIn : PasswordEvent()

    /** The account is blocked for [reason]. */
    data class Blocked(val reason: String) : PasswordEvent()

    /** The code was not accepted. */
    data class WrongPassword(val message: String) : PasswordEvent()

    /** Asking for the code failed; [payload] asks again. */
    data class RequestFailed(val message: String, val payload: RetryPayload) : PasswordEvent()
}
