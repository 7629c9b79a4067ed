package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** Answer to `services/init_service`: the chosen firm's own server and, when given, its configuration (read by [FirmConfigurations]). */
@Serializable
data class ServiceInitResult(val host: String, val port: Int, val configuration: JsonObject? = null)
