/*
 * Draws the service-choice screen from its view model. The outer composable follows uiState,
 * showing a spinner, a message with retry, or the picker, and separately collects one-off
 * stateEvents to pop the back stack or show a toast. The picker shows one level at a time, country
 * then city then service, chosen by which of selectedCountry and selectedCity are set. Tapping a
 * row calls the matching select method, back or the ‹ label clears the deepest choice, and a typed
 * query swaps the level's items for the view model's filter results.
 */
package unnamed

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import kotlinx.coroutines.launch

/**
 * The service-choice screen: country, then city, then service, each a searchable list. Back goes
 * up one level; a completed choice closes the screen, returning to where it was opened from.
 */
@Composable
internal fun ServiceChooseHostContent(viewModel: ServiceChooseHostViewModel) {
    val view = LocalView.current
    val context = LocalContext.current
    // Keyed on the view model, so collection starts once, restarts only for a different view
    // model, and is cancelled when this content leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.stateEvents.collect { event ->
            when (event) {
                ServiceChooseEvent.Completed -> Navigation.findNavController(view).popBackStack()
                is ServiceChooseEvent.Failed -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
            }
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // collectAsState recomposes the box on each new state; the when covers all three
        // ServiceChooseState cases.
        when (val state = viewModel.uiState.collectAsState().value) {
            ServiceChooseState.Loading -> CircularProgressIndicator()
            is ServiceChooseState.Message -> Column(
                Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(state.text)
                Button(onClick = state.retry) { Text(Localizer.forModule("core-actions").localize("repeat")) }
            }
            is ServiceChooseState.Picker -> ServiceChoosePicker(viewModel, state)
        }
    }
}

@Composable
private fun ServiceChoosePicker(viewModel: ServiceChooseHostViewModel, state: ServiceChooseState.Picker) {
    val scope = rememberCoroutineScope()
    // The query belongs to one level: a new title starts with an empty field.
    var query by remember(state.title) { mutableStateOf("") }
    // Clears the deepest choice: with a city set, only the city is cleared; otherwise the country
    // is, which returns to the country list.
    val up = {
        if (viewModel.selectedCity != null) viewModel.selectCity(null) else viewModel.selectCountry(null)
    }
    // Back is taken over only while currentLabel is set; otherwise it falls through to the next
    // handler.
    BackHandler(enabled = state.currentLabel != null, onBack = up)
    // An empty query shows the state's own items. Otherwise the level comes from the selections:
    // for example, a country chosen but no city means filterCities(query).
    val items: List<ServiceChooseState.Item> = when {
        query.isEmpty() -> state.items
        viewModel.selectedCountry == null -> viewModel.filterCountries(query)
        viewModel.selectedCity == null -> viewModel.filterCities(query)
        else -> viewModel.filterServices(query)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.titleLarge)
        state.currentLabel?.let {
            Text("‹ $it", Modifier.clickable(onClick = up), color = MaterialTheme.colorScheme.primary)
        }
        OutlinedTextField(
            query, { query = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(state.placeholder) }, singleLine = true
        )
        // weight gives the list the space left between the field and the URL line, and the list
        // scrolls within it.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            items.forEach { item ->
                Column(
                    Modifier.fillMaxWidth().clickable {
                        // selectFirm suspends, so it runs in the composition's scope; country and
                        // city picks change the level at once.
                        when (item) {
                            is CountryItem -> viewModel.selectCountry(item)
                            is CityItem -> viewModel.selectCity(item)
                            is FirmSelection -> scope.launch { viewModel.selectFirm(item) }
                        }
                    }.padding(vertical = 12.dp)
                ) {
                    Text(item.displayName, style = MaterialTheme.typography.bodyLarge)
                    // A firm's second line appears only when extra has text.
                    if (item is FirmSelection && !item.extra.isNullOrEmpty()) {
                        Text(item.extra, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        Text(state.defaultUrl, style = MaterialTheme.typography.labelSmall)
    }
}
