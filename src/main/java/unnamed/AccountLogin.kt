package unnamed

import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import kotlinx.serialization.Serializable

/** `account/login`: checks the password sent to the phone; the answer holds the session token and the account. */
object AccountLogin {

    @Serializable
    data class Result(val token: String, val account: LoginAccount)

    /** The account as the login answer gives it; a non-null [blockedReason] means it is blocked. */
    @Serializable
    data class LoginAccount(val phone: String = "", val blockedReason: String? = null)

    /** Fields login, password, id_firm and key (the key of the password request, if any). */
    suspend fun login(login: String, password: String, firmId: Int, key: String?): Result {
        val params = mapOf("login" to login, "password" to password, "id_firm" to firmId.toString(), "key" to key.orEmpty())
        val response = ApiConfig.createClient().postRequest(ApiConfig.url("account/login")) {
            setBody(FormDataContent(Parameters.build { params.forEach { (k, v) -> append(k, v) } }))
        }
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(Result.serializer()), text).data
            ?: throw IllegalStateException("account/login gave no session")
    }
}
