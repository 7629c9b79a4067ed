/*
 * Draws the bonus transfer form as a stateless view of the Transfer state. The field values, edit
 * callbacks, send action and its enabled flag all come from that state, so checking and sending
 * are handled by its owner.
 */
package telsanix.client.bonusmenu.transfer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.BonusTransferViewModel

/** The transfer form: the recipient's phone and the amount. */
@Composable
fun BonusTransferScreen(onBack: () -> Unit, modifier: Modifier?, state: BonusTransferViewModel.Transfer) {
    Column((modifier ?: Modifier).padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Назад") }
        Text("Перевод бонусов")
        OutlinedTextField(value = state.phone, onValueChange = state.onPhone, label = { Text("Телефон получателя") })
        OutlinedTextField(value = state.amount, onValueChange = state.onAmount, label = { Text("Сумма") })
        // The button stays disabled while canSend is false, so onSend cannot fire then.
        Button(onClick = state.onSend, enabled = state.canSend) { Text("Перевести") }
    }
}
