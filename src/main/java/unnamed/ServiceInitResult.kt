package unnamed

import kotlinx.serialization.Serializable

/** Answer to `services/init_service`: the chosen firm's own server. */
@Serializable
data class ServiceInitResult(val host: String, val port: Int)
