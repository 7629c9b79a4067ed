/*
 * Lists the news from the view model's flow. Each title is a button that navigates to the item
 * screen with the entry's id under "ITEM_ID".
 */
package telsanix.client.news.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import telsanix.sevtaxi.pm.R
import unnamed.NewsListViewModel

/** The news titles with their dates; a title opens the item. */
@Composable
fun NewsListScreen(viewModel: NewsListViewModel) {
    val view = LocalView.current
    val news = viewModel.news.collectAsState().value
    Column(Modifier.padding(16.dp)) {
        Text("Новости")
        when {
            // Null means nothing is loaded yet, so the view model's message or a loading text
            // shows; an empty list gets its own no-news text.
            news == null -> Text(viewModel.message.collectAsState().value ?: "Загрузка…")
            news.isEmpty() -> Text("Новостей нет")
            else -> news.forEach { entry ->
                TextButton(onClick = {
                    view.findNavController().navigate(R.id.action_newsListHostFragment_to_newsItemScreenHostFragment, bundleOf("ITEM_ID" to entry.id))
                }) { Text(entry.title) }
                // The date is optional and goes under its title only when present.
                entry.date?.let { Text(it) }
            }
        }
    }
}
