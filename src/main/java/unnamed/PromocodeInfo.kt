package unnamed

import kotlinx.serialization.Serializable

/** The client's promo code for a promo action. */
@Serializable
data class PromocodeInfo(val code: String)
