package unnamed

import kotlinx.serialization.json.JsonElement

/** The user calls of LoadUserCoroutine. */
open class Api {
    /** The profile of the signed-in client if its phone is [login] (`profile/fetch_user_profile`), else null. */
    suspend fun loadUser(login: String): ApiResponse<JsonElement>? =
        if (currentAccount()?.phone == login) ProfileApi.shared.fetchUserProfile() else null
}
