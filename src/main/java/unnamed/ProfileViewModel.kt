/*
 * Shows the client's phone, name and email once `profile/fetch_user_profile` answers, and keeps
 * them in a state flow that the composable screen collects. A tap on the name or the email
 * navigates to the edit screen with a flag telling which field is edited. The saved value comes
 * back as a fragment result, and onEdited swaps that one field into the held profile. The screen
 * draws only the header until the profile has loaded.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import telsanix.client.profile.edit.EditProfileHostFragment
import telsanix.sevtaxi.pm.R

/**
 * The profile screen: the client's phone, name and email from `profile/fetch_user_profile`; the name and the
 * email open the edit screen, whose saved value comes back here.
 */
class ProfileViewModel : BaseViewModel() {
    /**
     * This stays null until the load succeeds. While it is null, onEdited drops edits and the
     * screen shows no rows.
     */
    private val state = MutableStateFlow<UserProfile?>(null)
    val profile: StateFlow<UserProfile?> = state

    init {
        launchSafely {
            // The answer's data must be a JSON object. Any field missing from it becomes an empty
            // string, so a profile with no email gives UserProfile(phone, name, "").
            val data = ProfileApi.shared.fetchUserProfile().data as JsonObject
            fun field(name: String) = data[name]?.jsonPrimitive?.content.orEmpty()
            state.value = UserProfile(field("phone"), field("name"), field("email"))
        }
    }

    /** A value saved on the edit screen: the email when [isEmail], else the name. */
    fun onEdited(isEmail: Boolean, value: String) {
        // An edit that arrives before the profile has loaded is ignored.
        val p = state.value ?: return
        // Only the edited field is replaced. The phone is always carried over, since it has no
        // edit path.
        state.value = if (isEmail) UserProfile(p.clientPhone, p.name, value) else UserProfile(p.clientPhone, value, p.email)
    }

    @Composable
    fun ScreenContent() {
        val view = LocalView.current
        // Keyed on the view, so the listener is registered once per view. It is bound to the
        // fragment's lifecycle, which removes it when the fragment is destroyed, so onDispose has
        // nothing to undo.
        DisposableEffect(view) {
            val fragment = view.findFragment<Fragment>()
            fragment.parentFragmentManager.setFragmentResultListener(
                EditProfileHostFragment.successResultKey(REQUEST_KEY), fragment
            ) { _, result -> onEdited(result.getBoolean(EditProfileViewModel.IS_EMAIL), result.getString(EditProfileViewModel.VALUE).orEmpty()) }
            onDispose { }
        }
        val texts = Localizer.getFeatureContainer("profile")
        // The flag is false for the name and true for the email. It travels in the edit screen's
        // initial arguments and comes back under IS_EMAIL.
        val edit = { isEmail: Boolean ->
            view.findFragment<Fragment>().findNavController()
                .navigate(R.id.action_profileHostFragment_to_editProfileHostFragment, EditProfileHostFragment.initialArgs(isEmail))
        }
        AppTheme {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(texts.getString("profile"), style = MaterialTheme.typography.headlineSmall)
                // Collecting the flow recomposes the rows on each change, including after
                // onEdited.
                val p = profile.collectAsState().value
                if (p != null) {
                    // The phone row gets no click handler, so it is not clickable.
                    ProfileRow(texts.getString("phone"), p.clientPhone, null)
                    ProfileRow(texts.getString("name"), p.name) { edit(false) }
                    ProfileRow(texts.getString("email"), p.email) { edit(true) }
                }
            }
        }
    }

    @Composable
    private fun ProfileRow(label: String, value: String, onClick: (() -> Unit)?) {
        // Clickable is applied before the padding, so the whole padded row reacts to taps.
        Column(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(vertical = 12.dp)) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(value)
        }
        HorizontalDivider()
    }

    companion object {
        /** The request key the profile hands its edits under (see [EditProfileHostFragment.successResultKey]). */
        const val REQUEST_KEY = "ProfileHostFragment"

        val Factory = viewModelFactory { initializer { ProfileViewModel() } }
    }
}
