package unnamed

import kotlinx.datetime.LocalDateTime
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/** The order details sheet's order (see [ParcelableOrder]), as its parcel carries it. */
typealias ParcelableOrder = telsanix.client.core.parcelable.ParcelableOrder

/** How a price is given (the tariff's [CostType]). */
typealias PriceType = CostType

/** A price: its [amount], that amount rounded to kopecks, and how it is given. */
data class OrderPrice(val amount: Double, val type: PriceType?) {
    val roundedAmount: Double get() = Math.round(amount * 100) / 100.0
}

/**
 * An order as its details sheet shows it: the route, the time (a pre-order's), the price, the chosen options' names,
 * what the client added to the price and the bonuses spent.
 */
data class OrderDetails(
    val id: Int,
    val route: List<GeoPoint>,
    val price: OrderPrice,
    val options: List<String>,
    val time: LocalDateTime?,
    val addedPrice: Double,
    val bonusesUsed: Double,
) {
    val isPreorder: Boolean get() = time != null

    companion object {
        /** The details of [order]; its options are named from the firm's options the app knows. */
        @JvmStatic
        fun of(order: Order): OrderDetails = OrderDetails(
            order.id, order.points, OrderPrice(order.price ?: 0.0, order.costType),
            order.optionIds.map { id -> OrderOptionsRepository.options.value.firstOrNull { it.id == id }?.name ?: id.toString() },
            order.preOrderTime?.takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it) },
            order.additionalPrice.toDouble(), order.bonusesToSpend,
        )
    }
}

/** Date-times as text. */
object DateFormatUtils {
    /** [time] in the [pattern] of java.time, in the device's language ("05 March, 14:30"). */
    @JvmStatic
    fun format(time: LocalDateTime, pattern: String): String = formatDateTime(time, pattern)
}
