/*
 * Keeps the transfer form in a state flow and sends it; the form carries its own edit callbacks,
 * each edit replaces the whole form, and send emits the outcome on answers as a code with a
 * message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Transfers bonuses to another client by phone (`bonus/fetch_record`: id = amount, ip = phone). */
class BonusTransferViewModel : ViewModel() {

    /** The form. */
    data class Transfer(
        val phone: String = "",
        val amount: String = "",
        val onPhone: (String) -> Unit = {},
        val onAmount: (String) -> Unit = {},
        val onSend: () -> Unit = {},
    ) {
        // Counts digits anywhere in the phone text, so spaces and dashes don't matter; an amount
        // of "0" or an empty one blocks sending.
        val canSend get() = phone.count(Char::isDigit) >= 10 && (amount.toIntOrNull() ?: 0) > 0
    }

    private val _state: MutableStateFlow<BonusScreenState<Transfer>> = MutableStateFlow(
        BonusScreenState(Transfer(onPhone = ::phoneChanged, onAmount = ::amountChanged, onSend = ::send))
    )
    val state: StateFlow<BonusScreenState<Transfer>> = _state

    /** The server's answers as [BonusTransferAlertAction]'s variants: (0, its message) once the transfer is made, (1, its refusal). */
    val answers = MutableSharedFlow<Pair<Int, String?>>(extraBufferCapacity = 1)

    private fun edit(change: (Transfer) -> Transfer): Unit = _state.update { BonusScreenState(change(it.state)) }

    fun phoneChanged(phone: String): Unit = edit { it.copy(phone = phone) }

    /**
     * Non-digits are dropped, but a number too large for Int gives null from toIntOrNull, so
     * canSend stays false.
     */
    fun amountChanged(amount: String): Unit = edit { it.copy(amount = amount.filter(Char::isDigit)) }

    fun send(): Unit {
        val form = _state.value.state
        // The form is read once here, so edits made during the request do not change what is sent.
        if (!form.canSend) return
        viewModelScope.launch {
            try {
                answers.emit(0 to RemoteApi.bonusApi.fetchRecord(form.amount.toInt(), form.phone.filter(Char::isDigit)).message)
            } catch (e: Exception) {
                answers.emit(1 to (e.message ?: e.toString()))
            }
        }
    }

    companion object {
        val Factory = viewModelFactory { initializer { BonusTransferViewModel() } }
    }
}
