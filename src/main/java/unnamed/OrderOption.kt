package unnamed

import kotlinx.serialization.Serializable

/**
 * One order option (wish) the firm offers, with its extra price; it needs the options [requires], can't go with
 * [excludes], and is one of a radio [group] (at most one of a group is on).
 */
@Serializable
data class OrderOption(
    val id: Int,
    val name: String,
    val price: Double = 0.0,
    val requires: List<Int> = emptyList(),
    val excludes: List<Int> = emptyList(),
    val group: String? = null,
)
