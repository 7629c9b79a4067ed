package unnamed

import telsanix.client.domain.main_entities.geopoint.GeoPoint

/**
 * An order: the one being made on the main screen (id 0, status NEW) or one the server holds. [price] is the
 * selected class's price for the route, null while unknown; [driverPrices] the prices drivers offer in an auction.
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
    /** The other person the order is for (J24), null for the client. */
    val forFriendName: String? = null,
    val forFriendPhone: String? = null,
    /** The higher price the firm asks for the order (J27), null when it asks none. */
    val increasedPrice: Double? = null,
)
