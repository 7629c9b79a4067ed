/*
 * Shows the entrances of the view model's geo point under a heading and the point's description.
 * The body is in exactly one of three states: an error with a retry button, a spinner while the
 * entrances are null, or the entrance names. Tapping a name stores it through pick and then pops
 * the screen. The currently selected name is drawn in bold.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import telsanix.client.entrances.ui.EntrancesViewModel

/** The entrances of the point's house; the one picked is set and the screen closes. An error offers a retry. */
@Composable
fun EntrancesScreen(viewModel: EntrancesViewModel) {
    val view = LocalView.current
    val texts = Localizer.forModule("main")
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(texts.getString("entrance"), style = MaterialTheme.typography.titleLarge)
        // A null description shows as empty text.
        Text(viewModel.geoPoint.description.orEmpty())
        // The bold marking compares entrance names with viewModel.selected, so two entrances with
        // the same name would both be bold.
        val entrances = viewModel.entrances
        val error = viewModel.error
        // The error is checked first, so it replaces the list even if entrances had loaded
        // earlier.
        when {
            error != null -> {
                Text(error)
                TextButton({ viewModel.load() }) { Text(Localizer.forModule("core-actions").getString("retry")) }
            }
            // Null entrances mean no answer has arrived yet.
            entrances == null -> CircularProgressIndicator()
            else -> entrances.forEach { entrance ->
                Text(
                    entrance.name,
                    Modifier.fillMaxWidth().clickable {
                        // The choice is stored before the pop, so it is in place when the previous
                        // screen resumes.
                        viewModel.pick(entrance)
                        Navigation.findNavController(view).popBackStack()
                    }.padding(vertical = 12.dp),
                    fontWeight = if (entrance.name == viewModel.selected) FontWeight.Bold else null,
                )
            }
        }
    }
}
