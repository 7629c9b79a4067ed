/*
 * Declares suspending calls that each hand back the server's reply as an ApiResponse around raw
 * JSON, leaving parsing to the caller.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's order calls. */
interface OrderApi {
    /**
     * No parameter is nullable, so each caller must supply every value, empty strings included.
     */
    suspend fun submitOrderDetails(type: String, title: String, description: String, address: String, phone: String, latitude: Double, longitude: Double, option1: String, option2: String, extra: String, value: Int, tag1: String, tag2: String): ApiResponse<JsonElement>

    suspend fun fetchById(id: Int): ApiResponse<JsonElement>

    suspend fun fetchFlag(flag: Boolean): ApiResponse<JsonElement>

    suspend fun submitDetails(name: String, event: String, target: String, status: String, info: String, age: Double, rating: Double, category: String, optional: String, priority: String, extra: String, tag: String): ApiResponse<JsonElement>
}
