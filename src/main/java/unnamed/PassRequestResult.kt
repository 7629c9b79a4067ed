package unnamed

import kotlinx.serialization.Serializable

/**
 * Answer to a password request (`account/getpass/...`): the key to confirm with, the server's note, the
 * seconds before the next request, and why the account is blocked (null when it is not).
 */
@Serializable
data class PassRequestResult(
    val key: String? = null,
    val message: String? = null,
    val retryAfter: Int = 60,
    val blockedReason: String? = null,
)
