/*
 * Declares the profile calls of the firm API, each suspending and answering with the raw JSON
 * response. The shared instance hands each call to RemoteCalls.firm with a fixed path and its
 * arguments as named pairs.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The firm API's profile calls; [shared] posts them over ktor to `profile/{method_in_snake_case}`. */
interface ProfileApi {
    suspend fun fetchBySlug(identifier: String): ApiResponse<JsonElement>

    suspend fun fetchByKeyAlt(query: String): ApiResponse<JsonElement>

    suspend fun fetchUserProfile(): ApiResponse<JsonElement>

    companion object {
        // This is a single stateless object, so every caller uses the same instance.
        val shared: ProfileApi = object : ProfileApi {
            override suspend fun fetchBySlug(identifier: String) = RemoteCalls.firm("profile/fetch_by_slug", "identifier" to identifier)

            override suspend fun fetchByKeyAlt(query: String) = RemoteCalls.firm("profile/fetch_by_key_alt", "query" to query)

            override suspend fun fetchUserProfile() = RemoteCalls.firm("profile/fetch_user_profile")
        }
    }
}
