/*
 * Edits either the client's name or email, chosen by the IS_EMAIL argument, and supplies the
 * Compose content for the screen. save checks the trimmed text locally and stops with a message in
 * error if it fails. Otherwise it sends the request, copies the value into the main screen's user
 * flow and pushes it into a channel. ScreenContent collects that channel. For each saved value it
 * posts a fragment result holding the mode and the value, then leaves the screen. A failed request
 * puts its message in error.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import telsanix.client.profile.edit.EditProfileHostFragment
import telsanix.client.webapi.core.exceptions.RequestException

/**
 * Edits the client's name, or the email when the screen's IS_EMAIL argument says so: the value is checked
 * (a name not empty, an email well formed), saved by `profile/edit_user_profile`, handed back to the profile
 * under [EditProfileHostFragment.successResultKey] and the screen closes.
 */
class EditProfileViewModel(args: SavedStateHandle) : BaseViewModel() {
    /**
     * A missing argument means name mode.
     */
    val isEmail: Boolean = args["IS_EMAIL"] ?: false
    val value = MutableStateFlow("")
    val error = MutableStateFlow<String?>(null)
    /**
     * The buffered channel holds a saved value until ScreenContent collects it. With
     * receiveAsFlow, each value reaches one collector only.
     */
    private val saved = Channel<String>(Channel.BUFFERED)

    /** Checks and saves [value]; the text of what is wrong goes to [error]. */
    fun save() {
        // Trimming means "  Ann " is saved as "Ann", and a blank name counts as empty.
        val text = value.value.trim()
        val texts = Localizer.getFeatureContainer("profile")
        // A valid value sets error to null, clearing any earlier message before the request
        // starts.
        error.value = when {
            // In email mode an empty value fails the pattern. The emptiness check applies only in
            // name mode.
            isEmail && !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> texts.getString("wrongEmail")
            !isEmail && text.isEmpty() -> texts.getString("emptyName")
            else -> null
        }
        if (error.value != null) return
        launchSafely {
            try {
                // The single field sent is "email" or "name", depending on the mode.
                RemoteCalls.firm("profile/edit_user_profile", (if (isEmail) "email" else "name") to text)
                // The main screen's drawer header shows the saved value too.
                MainViewModel.active?.userFlow?.update { it?.copy(name = if (isEmail) it.name else text, email = if (isEmail) text else it.email) }
                // Sent only after the request and the user-flow update succeed, so the screen
                // closes only on a real save.
                saved.send(text)
            } catch (e: RequestException) {
                // Only RequestException is turned into a message here; other exceptions go on to
                // launchSafely.
                error.value = e.message
            }
        }
    }

    @Composable
    fun ScreenContent() {
        val view = LocalView.current
        // Keyed on Unit, so the collector starts once and lives as long as the composition.
        LaunchedEffect(Unit) {
            saved.receiveAsFlow().collect { text ->
                val fragment = view.findFragment<Fragment>()
                // The key comes from ProfileViewModel.REQUEST_KEY through successResultKey, so the
                // profile must listen on that same key. For a name save of "Ann", the bundle holds
                // IS_EMAIL=false and VALUE="Ann".
                fragment.parentFragmentManager.setFragmentResult(
                    EditProfileHostFragment.successResultKey(ProfileViewModel.REQUEST_KEY), bundleOf(IS_EMAIL to isEmail, VALUE to text)
                )
                // Popping after setting the result means the result is waiting when the profile
                // comes back.
                fragment.findNavController().popBackStack()
            }
        }
        val texts = Localizer.getFeatureContainer("profile")
        AppTheme {
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(texts.getString(if (isEmail) "editEmail" else "editName"), style = MaterialTheme.typography.headlineSmall)
                // Each keystroke goes straight into value; nothing is checked until save.
                OutlinedTextField(value.collectAsState().value, { value.value = it }, Modifier.fillMaxWidth())
                error.collectAsState().value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Button(::save, Modifier.fillMaxWidth()) { Text(texts.getString("save")) }
            }
        }
    }

    companion object {
        const val IS_EMAIL = "IS_EMAIL"
        const val VALUE = "VALUE"

        /**
         * createSavedStateHandle fills the handle from the navigation arguments, which is where
         * IS_EMAIL is read from.
         */
        val Factory = viewModelFactory { initializer { EditProfileViewModel(createSavedStateHandle()) } }
    }
}
