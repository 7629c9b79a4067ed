/*
 * Draws the voice input screen only from the state passed in and reports edits and clicks through
 * the callbacks, so the view model owns the text and the error. Each button calls its callback
 * first and then navigates, and in preview the navigation is skipped.
 */
package telsanix.client.voiceinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.Navigation
import unnamed.Localizer

/**
 * The words heard (editable), why none were, and the back and save buttons. Both close the screen; save
 * hands the text back under "VoiceInputHostFragment::RESULT".
 */
@Composable
fun VoiceInputScreenContent(
    isPreview: Boolean,
    text: String,
    onTextChange: (String) -> Unit,
    voiceErrorType: VoiceInputViewModel.VoiceErrorType?,
    onBackButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
) {
    val view = LocalView.current
    val texts = Localizer.forModule("core-actions")
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(text, onTextChange, Modifier.fillMaxWidth(), placeholder = { Text(Localizer.localize("speakNow")) })
        // The error's enum name completes the text key, e.g. NoMatch reads voiceErrorNoMatch; with
        // no error, nothing is shown.
        voiceErrorType?.let { Text(Localizer.localize("voiceError$it")) }
        Row {
            TextButton({
                onBackButtonClick()
                if (!isPreview) Navigation.findNavController(view).popBackStack()
            }) { Text(texts.getString("back")) }
            TextButton({
                onSaveButtonClick()
                // The words sent back are this composition's text, trimmed, e.g. "  Main st 5 "
                // goes back as "Main st 5".
                if (!isPreview) {
                    // The fragment is looked up from the view before the back stack is popped, and
                    // it then sets the result with RESULT as both the request key and the bundle
                    // key.
                    val fragment = view.findFragment<Fragment>()
                    Navigation.findNavController(view).popBackStack()
                    fragment.setFragmentResult(VoiceInputViewModel.RESULT, bundleOf(VoiceInputViewModel.RESULT to text.trim()))
                }
            }) { Text(texts.getString("save")) }
        }
    }
}
