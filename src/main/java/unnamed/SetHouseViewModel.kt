package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What the house prompt shows: its [title], the [button]'s text, and whether the button accepts ([can]). */
data class HouseEntryState(val title: String, val button: String, val can: Boolean)

/** The house prompt's model, as enterHouse names it. */
typealias HouseEntryOwner = SetHouseViewModel

/** The house prompt: the number typed ([token]) goes into the address of the route's start, after its street. */
class SetHouseViewModel : BaseViewModel() {
    var token: String = ""
    val strings = Localizer.forModule("main")
    val uiState = MutableStateFlow(HouseEntryState(strings.getText("enterHouse"), strings.getText("accept"), false))

    fun onTextChanged(text: String) {
        viewModelScope.launch { enterHouse(text) }
    }

    /** Sets the house; false (nothing set) while it cannot be accepted or the main screen has no start. */
    fun apply(): Boolean {
        if (!uiState.value.can) return false
        val viewModel = MainViewModel.active ?: return false
        val points = viewModel.pointsFlow.value
        val start = points.firstOrNull() ?: return false
        val parts = start.description.orEmpty().split(", ")
        val described = (listOf(parts.first(), token.trim()) + parts.drop(1)).joinToString(", ")
        viewModel.pointsFlow.value = listOf(start.copy(description = described)) + points.drop(1)
        return true
    }
}

/** The prompt's body: its title, the start's address, the house number field, the accept button. */
@Composable
fun SetHousePrompt(viewModel: SetHouseViewModel, close: () -> Unit) {
    val state = viewModel.uiState.collectAsState().value
    Text(state.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    Text(MainViewModel.active?.pointsFlow?.value?.firstOrNull()?.description.orEmpty(), Modifier.padding(horizontal = 16.dp))
    OutlinedTextField(viewModel.token, viewModel::onTextChanged, Modifier.fillMaxWidth().padding(16.dp), singleLine = true)
    TextButton({ if (viewModel.apply()) close() }, enabled = state.can) { Text(state.button) }
}
