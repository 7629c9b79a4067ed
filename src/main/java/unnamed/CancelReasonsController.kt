package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive

/** One reason a client may give for cancelling an order. */
data class CancelReason(val reasonText: String)

/**
 * The firm's cancel reasons (`order/get/cancel_reasons`) that the cancel sheet lists, and the cancels it makes: each
 * one's text (the reason, and the comment after a comma) goes to [cancels], which the main screen sends.
 */
class CancelReasonsController {
    val reasons = MutableStateFlow<List<CancelReason>>(emptyList())
    val cancels = MutableSharedFlow<String>(extraBufferCapacity = 1)

    suspend fun load() {
        val data = RemoteCalls.firm("order/get/cancel_reasons", "token" to currentAccount()?.token).data
        reasons.value = (data as? JsonArray).orEmpty().map { CancelReason(it.jsonPrimitive.content) }
    }

    fun cancel(text: String) {
        cancels.tryEmit(text)
    }
}
