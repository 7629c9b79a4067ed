package unnamed

import kotlinx.serialization.Serializable

/** Whether the client may pay for orders. */
@Serializable
enum class PaymentPermission { Allowed }
