package unnamed

import kotlinx.serialization.Serializable

/** How orders are placed at the firm. */
@Serializable
enum class OrderMode { DEFAULT }
