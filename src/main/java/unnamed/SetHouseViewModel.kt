package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

/** The house prompt: the number typed goes into the address of the route's start, after its street. */
class SetHouseViewModel : ViewModel() {
    var house by mutableStateOf("")

    /** Sets the house; false (nothing set) when none is typed or the main screen has no start. */
    fun apply(): Boolean {
        val viewModel = MainViewModel.active ?: return false
        val points = viewModel.pointsFlow.value
        val start = points.firstOrNull() ?: return false
        if (StringChecks.isBlank(house)) return false
        val parts = start.description.orEmpty().split(", ")
        val described = (listOf(parts.first(), house.trim()) + parts.drop(1)).joinToString(", ")
        viewModel.pointsFlow.value = listOf(start.copy(description = described)) + points.drop(1)
        return true
    }
}

/** The prompt's body: the start's address, the house number field, done. */
@Composable
fun SetHousePrompt(viewModel: SetHouseViewModel, close: () -> Unit) {
    val texts = Localizer.forModule("main")
    Text(texts.getString("enterHouseNumber"), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    Text(MainViewModel.active?.pointsFlow?.value?.firstOrNull()?.description.orEmpty(), Modifier.padding(horizontal = 16.dp))
    OutlinedTextField(viewModel.house, { viewModel.house = it }, Modifier.fillMaxWidth().padding(16.dp), singleLine = true)
    TextButton({ if (viewModel.apply()) close() }) { Text(Localizer.group("core-actions").string("ready")) }
}
