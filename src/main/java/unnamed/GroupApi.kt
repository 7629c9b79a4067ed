package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's group calls. */
interface GroupApi {
    suspend fun fetchGroup(): ApiResponse<JsonElement>

    suspend fun fetchGroupById(groupId: Int): ApiResponse<JsonElement>
}
