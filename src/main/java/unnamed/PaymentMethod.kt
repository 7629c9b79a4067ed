package unnamed

import kotlinx.serialization.Serializable

/** The payment method the firm offers first. */
@Serializable
enum class PaymentMethod { DEFAULT }
