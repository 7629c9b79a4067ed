package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's current-order call. */
interface CurrentOrderApi {
    suspend fun getCurrentOrderAsync(): ApiResponse<JsonElement>
}
