/*
 * Holds the typed PIN and the last server answer in two state flows that ScreenContent both reads
 * and drives: typing goes through pinChanged, and the save button, enabled only at four digits,
 * sends the PIN and shows the reply.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The PIN of card payments: four digits, saved on the server (`payment/checkout/pin_code`). */
class PinCodeSelectorViewModel(private val api: ApiClient2 = ApiClient2()) : ViewModel() {

    val pin = MutableStateFlow("")
    val message = MutableStateFlow<String?>(null)

    /** Keeps at most four digits of what is typed. */
    fun pinChanged(text: String) {
        // Non-digits are dropped before the cut, so "12a345" becomes "1234", and a pasted longer
        // text keeps only its first four digits.
        pin.value = text.filter(Char::isDigit).take(4)
    }

    fun save() = viewModelScope.launch {
        // The server's reply text, or the error's message when the call throws, becomes the shown
        // message; each new save replaces the old one.
        message.value = try {
            api.checkPinCode(pin.value).data
        } catch (e: Exception) {
            e.message
        }
    }

    @Composable
    fun ScreenContent() {
        Column(Modifier.padding(16.dp)) {
            Text("ПИН-код для оплаты картой")
            OutlinedTextField(value = pin.collectAsState().value, onValueChange = ::pinChanged, label = { Text("ПИН-код") })
            Button(onClick = { save() }, enabled = pin.collectAsState().value.length == 4) { Text("Сохранить") }
            message.collectAsState().value?.let { Text(it) }
        }
    }

    companion object {
        val Factory = viewModelFactory { initializer { PinCodeSelectorViewModel() } }
    }
}
