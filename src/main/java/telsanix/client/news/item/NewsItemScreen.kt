/*
 * Shows a back button and one news item from the view model's item flow: its title and text once
 * loaded, and otherwise the view model's message or a loading text.
 */
package telsanix.client.news.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import unnamed.NewsItemViewModel

/** A news item's title and text. */
@Composable
fun NewsItemScreen(viewModel: NewsItemViewModel) {
    val view = LocalView.current
    val item = viewModel.item.collectAsState().value
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = { view.findNavController().popBackStack() }) { Text("Назад") }
        // Before the item arrives, a message from the view model, if there is one, replaces the
        // loading text.
        if (item == null) Text(viewModel.message.collectAsState().value ?: "Загрузка…")
        else {
            Text(item.title)
            Text(item.text)
        }
    }
}
