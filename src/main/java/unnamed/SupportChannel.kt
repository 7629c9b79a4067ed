package unnamed

import kotlinx.serialization.Serializable

/** How the client reaches the firm's support. */
@Serializable
enum class SupportChannel { DEFAULT }
