package unnamed

import kotlinx.serialization.Serializable

/** What the firm offers. */
@Serializable
enum class ServiceType { Taxi }
