package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The options and the pre-order time chosen for the order being made (option ids; the main screen prices and sends them with the order)
 * and the kind of critical options the firm asks for.
 */
object OrderOptionsRepository {
    /** The firm's options, as last loaded. */
    val options = MutableStateFlow<List<OrderOption>>(emptyList())

    val selectedIds = MutableStateFlow<List<Int>>(emptyList())

    /** What the client adds to the order's price. */
    val additionalPrice = MutableStateFlow(0)

    /** The pre-order time (ISO local date-time), null for an order now. */
    val preOrderTime = MutableStateFlow<String?>(null)

    /** The other person the order is for (name, phone digits), null for the client. */
    val forFriendName = MutableStateFlow<String?>(null)
    val forFriendPhone = MutableStateFlow<String?>(null)

    private val criticalType = MutableStateFlow(CriticalOptionsType.Default)

    fun criticalOptionsType(): StateFlow<CriticalOptionsType> = criticalType

    /** The chosen options' extra price. */
    fun selectedPrice(): Double = options.value.filter { it.id in selectedIds.value }.sumOf { it.price }
}
