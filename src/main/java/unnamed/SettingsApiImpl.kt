/*
 * Fetches a signed-in account's client settings with one POST to its firm server, using the
 * session's host, port and bearer token, then decodes the response wrapper.
 */
package unnamed

import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders

/** [SettingsApi] over the firm server's `account/get/settings`, asked as the signed-in account. */
open class SettingsApiImpl : SettingsApi {
    override suspend fun loadSettings(account: AccountSession): ClientSettings {
        val url = "http://${account.host}:${account.port}/api/client_mobile/account/get/settings"
        val response = ApiConfig.createClient().postRequest(url) {
            header(HttpHeaders.Authorization, "Bearer ${account.token}")
        }
        // checkResponse runs before the body is read, and a null data field becomes an
        // IllegalStateException.
        val text = ApiConfig.checkResponse(response).bodyAsText()
        return ApiConfig.json.decodeFromString(ApiResponse.serializer(ClientSettings.serializer()), text).data
            ?: throw IllegalStateException("account/get/settings gave no settings")
    }
}
