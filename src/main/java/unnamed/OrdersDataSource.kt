/*
 * Reads and changes the client's orders on the firm server through RemoteCalls.firm, each call
 * carrying the current account's token, or null when no account is set. load parses the server's
 * array with orderOf and publishes the result in the cache's state flow for observers. create and
 * cancel leave the cache alone, so it changes only on the next load. orderOf and pointOf turn
 * server JSON into Order and GeoPoint with fallbacks for missing or mistyped fields, and
 * pointsJson writes points back in the same lat, lng and address shape.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.payments.PaymentMethod

/** The client's current orders as the firm server gives them (`current_order/get_current_order_async`), kept in [cache]. */
class OrdersDataSource {
    /**
     * Starts empty, so observers see no orders before the first load finishes.
     */
    class Cache {
        val ordersFlow = MutableStateFlow<List<Order>>(emptyList())
    }

    val cache = Cache()

    suspend fun load(): List<Order> {
        val data = RemoteCalls.firm("current_order/get_current_order_async", "token" to currentAccount()?.token).data
        // An answer that is not an array, null included, becomes an empty list and still replaces
        // the cached orders.
        val orders = (data as? JsonArray).orEmpty().map { orderOf(it) }
        cache.ordersFlow.value = orders
        return orders
    }

    /** Sends a new order (`order/create`; [auction]: drivers offer prices) and gives it back as the server took it. */
    suspend fun create(points: List<GeoPoint>, carClassId: Int, price: Double?, auction: Boolean, draft: Order = Order()): Order {
        // Options go as comma-joined ids, e.g. [3, 7] as "3,7" and none as an empty string; the
        // card token is set only for a card payment, null otherwise.
        val data = RemoteCalls.firm(
            "order/create",
            "token" to currentAccount()?.token,
            "points" to pointsJson(points),
            "car_class_id" to carClassId,
            "price" to price,
            "auction" to auction,
            "options" to draft.optionIds.joinToString(","),
            "pre_order_time" to draft.preOrderTime,
            "other_name" to draft.forFriendName,
            "other_phone" to draft.forFriendPhone,
            "payment" to draft.paymentMethod.kind,
            "card_token" to (draft.paymentMethod as? PaymentMethod.Card)?.token,
        ).data
        // A reply without data throws IllegalArgumentException with this message rather than
        // returning an empty order.
        return orderOf(requireNotNull(data) { "order/create gave no order" })
    }

    /** Cancels the order (`order/cancel`) with [reason], the chosen reason and the client's comment. */
    suspend fun cancel(orderId: Int, reason: String) {
        RemoteCalls.firm("order/cancel", "token" to currentAccount()?.token, "order_id" to orderId, "reason" to reason)
    }

    companion object {
        @JvmStatic
        fun orderOf(json: JsonElement): Order {
            // jsonObject throws if the element is not a JSON object, so one malformed entry fails
            // the whole load.
            val o = json.jsonObject
            // Fallbacks: id 0, status UNKNOWN unless the text equals an enum name exactly, price
            // null, bonuses 0.0; text fields take only JSON strings. Fields not read here, such as
            // createdAt, costType and additionalPrice, keep Order's defaults.
            return Order(
                id = o["id"]?.jsonPrimitive?.intOrNull ?: 0,
                status = OrderStatus.entries.firstOrNull { it.name == o["status"]?.jsonPrimitive?.content } ?: OrderStatus.UNKNOWN,
                points = (o["points"] as? JsonArray).orEmpty().map { pointOf(it) },
                price = o["price"]?.jsonPrimitive?.doubleOrNull,
                driverPrices = (o["driverPrices"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.doubleOrNull },
                optionIds = (o["options"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.intOrNull },
                preOrderTime = o["preOrderTime"]?.jsonPrimitive?.takeIf { it.isString }?.content,
                driver = o["driver"]?.let { DriverSerializer.driverOf(it) },
                forFriendName = o["otherName"]?.jsonPrimitive?.takeIf { it.isString }?.content,
                forFriendPhone = o["otherPhone"]?.jsonPrimitive?.takeIf { it.isString }?.content,
                paymentMethod = PaymentMethod.of(o["payment"]?.jsonPrimitive?.contentOrNull, o["cardToken"]?.jsonPrimitive?.contentOrNull),
                increasedPrice = o["increasedPrice"]?.jsonPrimitive?.doubleOrNull,
                bonusesToSpend = o["bonusesToSpend"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
                arrivedAt = o["arrivedAt"]?.jsonPrimitive?.takeIf { it.isString }?.content?.let { kotlinx.datetime.LocalDateTime.parse(it) },
            )
        }

        /** `{"lat", "lng", "address"}` as a route point. */
        @JvmStatic
        fun pointOf(json: JsonElement): GeoPoint {
            // A missing or non-numeric lat or lng becomes 0.0 instead of failing; a non-string
            // address stays null.
            val o = json.jsonObject
            return GeoPoint(
                o["lat"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
                o["lng"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
                o["address"]?.jsonPrimitive?.takeIf { it.isString }?.content,
            )
        }

        /** The points as the JSON text the server's `points` field takes, each with its address. */
        @JvmStatic
        fun pointsJson(points: List<GeoPoint>): String = points.joinToString(",", "[", "]") {
            "{\"lat\":${it.latitude},\"lng\":${it.longitude},\"address\":${kotlinx.serialization.json.JsonPrimitive(it.description)}}"
        }
    }
}
