package unnamed

import kotlinx.serialization.Serializable

/** Which branded variant of the app the firm uses. */
@Serializable
enum class AppVariant { TelsaNix }
