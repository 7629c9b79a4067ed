package unnamed

import kotlinx.serialization.Serializable

/** One order option (wish) the firm offers, with its extra price. */
@Serializable
data class OrderOption(val id: Int, val name: String, val price: Double = 0.0)
