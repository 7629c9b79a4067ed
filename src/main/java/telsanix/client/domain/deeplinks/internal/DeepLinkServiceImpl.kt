package telsanix.client.domain.deeplinks.internal

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.AccountEvents
import unnamed.AccountSession
import unnamed.ApiConfig
import unnamed.ApiEndpoint
import unnamed.AuthorizeData
import unnamed.FirmsProvider
import unnamed.ServerSettings

/**
 * The links the app opens (an [ApiEndpoint] as the link's host or last path segment). An authorize link
 * (`https://authorize.service.example/?token=…&phone=…`, [AuthorizeData]) signs the client in to the
 * chosen firm with that token and phone.
 */
object DeepLinkServiceImpl {

    /** The endpoint [uri] names, or null. */
    fun endpointOf(uri: Uri): ApiEndpoint? =
        ApiEndpoint.values().firstOrNull { it.value == uri.host || it.value == uri.lastPathSegment }

    /** The token and phone of an authorize link (its query), read by [AuthorizeData]'s serializer. */
    fun authorizeData(uri: Uri): AuthorizeData = ApiConfig.json.decodeFromJsonElement(
        AuthorizeData.Companion.serializer(),
        JsonObject(uri.queryParameterNames.associateWith { JsonPrimitive(uri.getQueryParameter(it)) }),
    )

    /** Signs in with the authorize link [intent] carries, once a firm is chosen; true when it did. */
    suspend fun handle(intent: Intent?, firms: FirmsProvider): Boolean {
        val uri = intent?.data ?: return false
        if (endpointOf(uri) != ApiEndpoint.AUTHORIZE_TELSANIX) return false
        // A link without its token or phone is not acted on.
        val data = runCatching { authorizeData(uri) }.getOrNull() ?: return false
        val firm = firms.chosenFirm() ?: return false
        val server = ServerSettings.current()
        AccountEvents.instance.update(AccountSession(firm.serviceId, server?.host.orEmpty(), server?.port ?: 0, data.token, data.phone))
        return true
    }
}
