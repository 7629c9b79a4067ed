/*
 * Shows the order's old and new price with accept and decline buttons that call the view model,
 * plus the view model's error text when there is one. When the view model sets done, the screen
 * leaves through navigateUp. The view model's own order is read here, and null prints as empty
 * text.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController

/** The increased-cost alert: the order's price and the price asked now; accept or decline, then back. */
@Composable
fun IncreasedCostAlertScreen(viewModel: IncreasedCostAlertViewModel) {
    val done by viewModel.done.collectAsState()
    val failure by viewModel.error.collectAsState()
    val view = LocalView.current
    // The effect restarts whenever done changes, so navigateUp runs once, on the recomposition
    // where done has become true.
    LaunchedEffect(done) { if (done) view.findNavController().navigateUp() }
    val strings = localizer.of("increased-cost")
    val actions = localizer.of("core-actions")
    Column(Modifier.padding(16.dp)) {
        Text(strings.event("increasedCostTitle"))
        // If the order has gone, both prices are blank and only " → " shows.
        Text("${viewModel.order?.price ?: ""} → ${viewModel.order?.increasedPrice ?: ""}")
        failure?.let { Text(it) }
        Button(onClick = viewModel::accept) { Text(actions.event("accept")) }
        Button(onClick = viewModel::decline) { Text(actions.event("decline")) }
    }
}
