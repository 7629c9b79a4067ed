package unnamed

import kotlinx.serialization.Serializable

/** Answer to `payment/available`: the payment kinds the firm takes and the client's cards. */
@Serializable
data class AvailablePayments(val methods: List<String> = emptyList(), val cards: List<String> = emptyList())
