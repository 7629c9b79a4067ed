package unnamed

import kotlinx.serialization.Serializable

/** An entrance (its name) of the address an order starts at (`order/get/entrance`). */
@Serializable
data class EntranceItem(val name: String) : Entrance
