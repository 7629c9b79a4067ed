/*
 * Builds three anonymous API objects whose methods each forward a fixed path and their arguments,
 * as name-value pairs, to RemoteCalls.firm. That call appends the device's local date-time, posts
 * the map, rejects an unsuccessful response through HttpApi.ensureSuccess and decodes the
 * ApiResponse envelope. The objects keep no fields of their own, so their calls need no set order.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/**
 * The firm API's bonus, order and client calls, over ktor. Each posts its parameters as form fields
 * (plus dateTime) to `{group}/{method_in_snake_case}` on the chosen firm's server (stubs/server/CONTRACT.md).
 */
object RemoteApi {
    /**
     * Every bonus method except changeBonus leaves the data serializer at JsonElement, so callers
     * get the data untyped and must read it themselves.
     */
    val bonusApi: BonusApi =
        object : BonusApi {
            // Each pair key is the name the server receives, so renaming one changes the request;
            // fetchItemById(42) posts id=42 plus dateTime to bonus/fetch_item_by_id.
            override suspend fun fetchItemById(id: Int): ApiResponse<JsonElement> = RemoteCalls.firm("bonus/fetch_item_by_id", "id" to id)

            override suspend fun fetchByKey(query: String): ApiResponse<JsonElement> = RemoteCalls.firm("bonus/fetch_by_key", "query" to query)

            // With no pairs, the body holds only dateTime.
            override suspend fun fetchWithTag(): ApiResponse<JsonElement> = RemoteCalls.firm("bonus/fetch_with_tag")

            override suspend fun fetchRecord(id: Int, ip: String): ApiResponse<JsonElement> = RemoteCalls.firm("bonus/fetch_record", "id" to id, "ip" to ip)

            // This is the only call here that passes a serializer: the envelope's data is decoded
            // as a Boolean, so a data value that is not a boolean makes decoding throw.
            override suspend fun changeBonus(id: Int, percentage: Double): ApiResponse<Boolean> = RemoteCalls.firm("bonus/change_bonus", Boolean.serializer(), "id" to id, "percentage" to percentage)

            override suspend fun fetchByValue(b1: Int, b2: Double): ApiResponse<JsonElement> = RemoteCalls.firm("bonus/fetch_by_value", "b1" to b1, "b2" to b2)

            override suspend fun fetchByIdAlt(id: Int): ApiResponse<JsonElement> = RemoteCalls.firm("bonus/fetch_by_id_alt", "id" to id)

            override suspend fun fetchTaggedAlt(q: Int, k: String): ApiResponse<JsonElement> = RemoteCalls.firm("bonus/fetch_tagged_alt", "q" to q, "k" to k)

            override suspend fun fetchByCode(c: Int): ApiResponse<JsonElement> = RemoteCalls.firm("bonus/fetch_by_code", "c" to c)
        }

    /**
     * The order calls send every argument as a field in parameter order; mapOf keeps that order
     * and puts dateTime after them.
     */
    val orderApi: OrderApi =
        object : OrderApi {
            // Thirteen fields plus dateTime; latitude and longitude go as Doubles and value as an
            // Int, not as formatted strings.
            override suspend fun submitOrderDetails(type: String, title: String, description: String, address: String, phone: String, latitude: Double, longitude: Double, option1: String, option2: String, extra: String, value: Int, tag1: String, tag2: String): ApiResponse<JsonElement> = RemoteCalls.firm("order/submit_order_details", "type" to type, "title" to title, "description" to description, "address" to address, "phone" to phone, "latitude" to latitude, "longitude" to longitude, "option1" to option1, "option2" to option2, "extra" to extra, "value" to value, "tag1" to tag1, "tag2" to tag2)

            override suspend fun fetchById(id: Int): ApiResponse<JsonElement> = RemoteCalls.firm("order/fetch_by_id", "id" to id)

            override suspend fun fetchFlag(flag: Boolean): ApiResponse<JsonElement> = RemoteCalls.firm("order/fetch_flag", "flag" to flag)

            override suspend fun submitDetails(name: String, event: String, target: String, status: String, info: String, age: Double, rating: Double, category: String, optional: String, priority: String, extra: String, tag: String): ApiResponse<JsonElement> = RemoteCalls.firm("order/submit_details", "name" to name, "event" to event, "target" to target, "status" to status, "info" to info, "age" to age, "rating" to rating, "category" to category, "optional" to optional, "priority" to priority, "extra" to extra, "tag" to tag)
        }

    /**
     * As with the other groups, each method's path segment is its own name in snake case.
     */
    val clientApi: ClientDataApi =
        object : ClientDataApi {
            override suspend fun fetchAll(): ApiResponse<JsonElement> = RemoteCalls.firm("client/fetch_all")

            override suspend fun fetchByPosition(position: Int): ApiResponse<JsonElement> = RemoteCalls.firm("client/fetch_by_position", "position" to position)

            override suspend fun fetchPairFor(key: String, value: String): ApiResponse<JsonElement> = RemoteCalls.firm("client/fetch_pair_for", "key" to key, "value" to value)

            override suspend fun fetchTagged(q: Int, flags: String): ApiResponse<JsonElement> = RemoteCalls.firm("client/fetch_tagged", "q" to q, "flags" to flags)
        }
}
