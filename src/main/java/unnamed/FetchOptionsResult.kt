package unnamed

import kotlinx.serialization.Serializable

/** Answer to `order/get/options_v2`: the order options (wishes) the firm offers. */
@Serializable
data class FetchOptionsResult(val options: List<OrderOption> = emptyList())
