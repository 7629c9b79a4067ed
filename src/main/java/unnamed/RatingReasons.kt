package unnamed

import kotlinx.serialization.Serializable

/** Answer to `order/get/rating_reason`: reasons a client can give for a bad rating. */
@Serializable
data class RatingReasons(val reasons: List<String> = emptyList())
