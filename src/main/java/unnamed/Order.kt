package unnamed

import kotlinx.datetime.LocalDateTime
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.payments.PaymentMethod

/**
 * An order: the one being made on the main screen (id 0, status NEW) or one the server holds. [price] is the
 * selected class's price for the route, null while unknown; [driverPrices] the prices drivers offer in an auction.
 * Once the dispatcher gives it a [driver], the order card shows the driver, the car and the plate.
 */
data class Order(
    val id: Int = 0,
    val status: OrderStatus = OrderStatus.NEW,
    val points: List<GeoPoint> = emptyList(),
    val price: Double? = null,
    val bonusesToSpend: Double = 0.0,
    val driverPrices: List<Double> = emptyList(),
    /** The chosen options' ids and the pre-order time (ISO local date-time), null for now. */
    val optionIds: List<Int> = emptyList(),
    val preOrderTime: String? = null,
    /** The other person the order is for, null for the client. */
    val forFriendName: String? = null,
    val forFriendPhone: String? = null,
    val driver: Driver? = null,
    val createdAt: LocalDateTime? = null,
    val arrivedAt: LocalDateTime? = null,
    val paidWaitingStartedAt: LocalDateTime? = null,
    /** What the client added to the price, in whole currency units. */
    val additionalPrice: Int = 0,
    val byTaximeter: Boolean = false,
    val costType: CostType? = null,
    val route: OrderRoute = OrderRoute(),
    /** How the order is paid: the method chosen on the payments screen when it was made. */
    val paymentMethod: PaymentMethod = PaymentMethod.Cash,
    /** The higher price the firm asks for the order, null when it asks none. */
    val increasedPrice: Double? = null,
) {
    /** The price as the order card reads it: the base and the final price are the order's price. */
    val cost: OrderCost get() = OrderCost(price ?: 0.0, price ?: 0.0, null, costType)

    companion object {
        /** No order: the card before one is given to it. */
        @JvmField
        val EMPTY = Order()
    }
}

/** Whether the order has its driver, so the card shows the driver's rows instead of the search's. */
fun Order.areWeInAirport(): Boolean = driver != null
