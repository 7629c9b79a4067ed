/*
 * Adds one driver to a list: the typed callsign is trimmed and parsed as a whole number, then
 * passed with the list type from the arguments to the list editor inside a coroutine. The typed
 * text and the error message live only in Compose state. When the add returns, an empty result
 * goes out under RESULT before the screen pops itself. A parse failure or a thrown error instead
 * shows as red text under the field, and the screen stays open.
 */
package telsanix.client.driver.management.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.DriverListType
import unnamed.DriverManagementDependencies
import unnamed.ListEditorServiceImpl
import unnamed.Localization
import unnamed.argument
import unnamed.listTitle

/** Adds a driver, by the callsign, to the list "LIST_TYPE"; once the server takes it, reports [RESULT] and goes back to the list. */
class DriverManagementAddToListHostFragment : Fragment() {

    private val listType by argument<DriverListType>("LIST_TYPE")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            fitsSystemWindows = true
            setContent {
                // Kept with remember, not rememberSaveable, so the typed callsign is lost if the
                // view is recreated.
                val callsign = remember { mutableStateOf("") }
                // Empty means nothing to show; a later failure overwrites the message, and nothing
                // resets it to empty.
                val error = remember { mutableStateOf("") }
                // The add runs in this scope, so it is cancelled if the view leaves the
                // composition before the call returns.
                val scope = rememberCoroutineScope()
                val texts = Localization.getInstance()
                AppTheme {
                    Column(Modifier.fillMaxSize().padding(16.dp)) {
                        Text(listTitle(listType), style = MaterialTheme.typography.headlineSmall)
                        OutlinedTextField(callsign.value, { callsign.value = it }, label = { Text(texts.getString("driverCallsign")) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                        if (error.value.isNotEmpty()) Text(error.value, color = MaterialTheme.colorScheme.error)
                        // Parsing example: " 42 " gives 42 and goes to the list editor, while
                        // "4a2" or an empty field gives null and only sets the wrongCallsign
                        // message.
                        Button(onClick = {
                            val id = callsign.value.trim().toIntOrNull()
                            if (id == null) error.value = texts.getString("wrongCallsign")
                            else scope.launch {
                                // Any exception from the add, including one from the cast to
                                // ListEditorServiceImpl, lands in onFailure. Its message, or the
                                // exception's text when it has none, becomes the error.
                                runCatching { (DriverManagementDependencies.listEditor as ListEditorServiceImpl).add(listType, id) }
                                    .onSuccess {
                                        // Only the key matters, so the bundle is empty. The result
                                        // is set before popping so the list screen has it when it
                                        // comes back.
                                        parentFragmentManager.setFragmentResult(RESULT, bundleOf())
                                        findNavController().popBackStack()
                                    }
                                    .onFailure { error.value = it.message ?: it.toString() }
                            }
                        }) { Text(texts.getString("addDriver")) }
                    }
                }
            }
        }

    companion object {
        /** The key the list screen listens on for a driver added. */
        const val RESULT = "DriverManagementAddToListHostFragment::RESULT"
    }
}
