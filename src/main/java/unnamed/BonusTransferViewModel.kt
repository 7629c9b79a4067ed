package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Transfers bonuses to another client by phone (`bonus/fetch_record`: id = amount, ip = phone). */
class BonusTransferViewModel : ViewModel() {

    /** The form; [done] once the server made the transfer, [message] the server's refusal. */
    data class Transfer(
        val phone: String = "",
        val amount: String = "",
        val message: String? = null,
        val done: Boolean = false,
        val onPhone: (String) -> Unit = {},
        val onAmount: (String) -> Unit = {},
        val onSend: () -> Unit = {},
    ) {
        val canSend get() = phone.count(Char::isDigit) >= 10 && (amount.toIntOrNull() ?: 0) > 0
    }

    private val _state: MutableStateFlow<BonusScreenState<Transfer>> = MutableStateFlow(
        BonusScreenState(Transfer(onPhone = ::phoneChanged, onAmount = ::amountChanged, onSend = ::send))
    )
    val state: StateFlow<BonusScreenState<Transfer>> = _state

    private fun edit(change: (Transfer) -> Transfer): Unit = _state.update { BonusScreenState(change(it.state)) }

    fun phoneChanged(phone: String): Unit = edit { it.copy(phone = phone, message = null) }

    fun amountChanged(amount: String): Unit = edit { it.copy(amount = amount.filter(Char::isDigit), message = null) }

    fun send(): Unit {
        val form = _state.value.state
        if (!form.canSend) return
        viewModelScope.launch {
            try {
                RemoteApi.bonusApi.fetchRecord(form.amount.toInt(), form.phone.filter(Char::isDigit))
                edit { it.copy(done = true, message = null) }
            } catch (e: Exception) {
                edit { it.copy(message = e.message) }
            }
        }
    }

    companion object {
        val Factory = viewModelFactory { initializer { BonusTransferViewModel() } }
    }
}
