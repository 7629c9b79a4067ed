package unnamed

import kotlinx.serialization.Serializable

/** A promo action of the firm; invited friends are counted for it. */
@Serializable
data class PromoAction(val id: Int, val title: String, val description: String = "", val friendsCount: Int = 0) : java.io.Serializable {
    /** The action as a row of [PromoActionsAdapter]. */
    fun toItem(): PromoAction = this
}
