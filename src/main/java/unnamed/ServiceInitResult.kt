package unnamed

import kotlinx.serialization.Serializable

/** Answer to `services/init_service`: the chosen firm's own server and, when given, its configuration. */
@Serializable
data class ServiceInitResult(val host: String, val port: Int, val configuration: FirmInitConfiguration? = null)

/** The part of a firm's configuration that login needs: its phone mask and the ways it sends a password. */
@Serializable
data class FirmInitConfiguration(val phoneMaskMobile: String = "", val allowedPasswordRequestMethods: List<String> = emptyList())
