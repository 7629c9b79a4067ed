package unnamed

import kotlinx.serialization.Serializable

/** Answer to a password request (`account/getpass/...`): the key to confirm with and the server's note. */
@Serializable
data class PassRequestResult(val key: String? = null, val message: String? = null)
