/*
 * Draws the chat with the driver of one order. The message list comes in as a parameter. Calling,
 * sending and the error line go through a ChatWithDriverViewModel taken from the nearest view-tree
 * store owner, so this screen shares the instance other users of that owner get under the same
 * class key. The draft text is local composition state and is cleared after a send. Labels come
 * from the Localizer's "chat" and "core-actions" modules.
 */
package telsanix.client.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import unnamed.ChatMessage
import unnamed.ChatWithDriverViewModel
import unnamed.Localizer

/**
 * The chat with the driver of [orderId]: back, the driver's name line with "call", the messages (the
 * driver's on the left, the client's on the right) and the message field with "send". It reaches the
 * view model of its fragment (the same one, by the same factory) to send and call.
 */
@Composable
fun ChatWithDriverScreen(messages: List<ChatMessage>, onBack: () -> Unit, modifier: Modifier?, orderId: Int) {
    val view = LocalView.current
    // Remembered per orderId. ViewModelProvider returns the instance already in the store for this
    // class and uses the factory only when none exists. The non-null assertion throws if the view
    // has no store owner.
    val viewModel = remember(orderId) {
        ViewModelProvider(view.findViewTreeViewModelStoreOwner()!!, ChatWithDriverViewModel.Factory(orderId))[ChatWithDriverViewModel::class.java]
    }
    val texts = Localizer.forModule("chat")
    var text by remember { mutableStateOf("") }
    Column((modifier ?: Modifier).fillMaxSize().padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("←") }
            Text(texts.localize("chatWithDriver"), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton({ viewModel.callDriver() }) { Text(texts.localize("callDriver")) }
        }
        // Reads the state's current value; the error line shows only while the error is non-null.
        viewModel.state.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Message ids key the rows, so they must be unique within the list.
            items(messages, key = { it.id }) {
                Text(it.text, Modifier.fillMaxWidth(), textAlign = if (it.fromDriver) TextAlign.Start else TextAlign.End)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = { Text(texts.localize("message")) })
            Button({
                // A blank draft is neither sent nor cleared.
                if (text.isNotBlank()) {
                    viewModel.send(text)
                    text = ""
                }
            }) { Text(Localizer.forModule("core-actions").localize("send")) }
        }
    }
}
