package unnamed

import kotlinx.serialization.Serializable

/** A friend invited with a promo code, and what the inviter got. */
@Serializable
data class FriendPromoAction(val name: String, val bonus: Double = 0.0)
