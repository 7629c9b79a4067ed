package unnamed

import kotlinx.serialization.Serializable

/** Answer to `account/set/pcode`: whether the code was taken, and why not. */
@Serializable
data class PcodeResult(val accepted: Boolean, val message: String? = null)
