package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.ktor.client.request.setBody
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** One line of the chat with the driver of an order. */
data class ChatMessage(val id: Int, val fromDriver: Boolean, val text: String)

/** What the chat screen shows: the order's messages, oldest first, and the last failure's text. */
data class ChatState(val chatMessages: List<ChatMessage>, val error: String? = null)

/**
 * The chat with the driver of order [orderId]: loads the order's dialog (`dialog/list`), sends a message
 * (`dialog/send`, whose answer is the dialog with the driver's reply) and asks the firm to call the driver
 * (`account/call/driver`).
 */
class ChatWithDriverViewModel(private val orderId: Int) : ViewModel() {
    private val mutableState = mutableStateOf(ChatState(emptyList()))
    val state: State<ChatState> get() = mutableState

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            request {
                val url = HttpApi.url("dialog/list")
                val response = HttpCalls.post(HttpApi.client(), url) { setBody(mapOf("order_id" to orderId)) }
                HttpApi.json.parseToJsonElement(HttpCalls.readText(HttpApi.ensureSuccess(response))).jsonObject["data"]
            }
        }
    }

    /** A blank message is not sent. */
    fun send(text: String) {
        if (text.isBlank()) return
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            request { (ApiClient.ORDERS.sendDialogMessage(orderId, text.trim(), false) as ApiResponse<JsonElement>).data }
        }
    }

    fun callDriver() {
        viewModelScope.launch { request { ApiClient.ORDERS.callDriver(orderId); null } }
    }

    /** Runs [call]; a dialog it answers replaces the shown one, a failure is shown as the error. */
    private suspend fun request(call: suspend () -> JsonElement?) {
        try {
            val dialog = call()
            mutableState.value = ChatState(dialog?.let(::messagesOf) ?: mutableState.value.chatMessages)
        } catch (e: Exception) {
            mutableState.value = mutableState.value.copy(error = e.message ?: e.toString())
        }
    }

    private fun messagesOf(dialog: JsonElement) = dialog.jsonArray.map {
        val m = it.jsonObject
        ChatMessage(m["id"]!!.jsonPrimitive.int, m["from_driver"]!!.jsonPrimitive.boolean, m["message"]!!.jsonPrimitive.content)
    }

    class Factory(private val orderId: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatWithDriverViewModel(orderId) as T
    }
}
