package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Edits the client's own promo code (`account/edit/promocode`): the server judges the new code (its form, whether
 * it is taken); a code it refuses is marked invalid until the next edit.
 */
class EditPromoCodeViewModel(private val api: ApiClient2 = ApiClient2()) : BaseViewModel() {

    /** What the field shows as its hint: the code in force. */
    data class Event(val promoActionHint: String)

    private val channel = Channel<Event>(Channel.CONFLATED)
    val events: Flow<Event> = channel.receiveAsFlow()

    val codeInvalid = MutableLiveData<Boolean?>(null)

    private var code = ""

    init {
        (PromoCodeViewModel.code.value as PromoCodeViewModel.State).code?.let { channel.trySend(Event(it)) }
    }

    fun codeChanged(text: String) {
        code = text.trim().uppercase()
        codeInvalid.value = null
    }

    fun acceptClick(action: ParcelablePromoAction) {
        if (code.isEmpty() || codeInvalid.value == true) return
        val wanted = code
        viewModelScope.launch {
            try {
                val old = (PromoCodeViewModel.code.value as PromoCodeViewModel.State).code ?: api.getPromocode(action.id).data.code
                api.editPromocode(old, wanted)
                PromoCodeViewModel.code.value = PromoCodeViewModel.State(wanted)
                channel.send(Event(wanted))
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                codeInvalid.value = null
            } catch (e: Exception) {
                codeInvalid.value = true
            }
        }
    }

    fun clearState() {
        code = ""
        codeInvalid.value = null
    }
}
