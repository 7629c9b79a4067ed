/*
 * Backs the settings screen with three values: the "don't ring" flag loaded from and saved to the
 * server, the saved-options flag written straight into the settings, and the chosen language shown
 * from AppTexts. A change to "don't ring" shows at once and is rolled back if the save fails, with
 * the error sent through a channel that the screen turns into an alert.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import telsanix.all.TelsaNixApplication
import telsanix.sevtaxi.pm.R

/**
 * The settings screen: the language (opens the picker), "don't ring" (kept on the firm's server by
 * `account/set/not_ring`, read by `account/get/not_ring`) and the saved-options flag (kept by the settings).
 */
class PreferencesViewModel(private val settings: NavigationViewModel, private val texts: AppTexts) : BaseViewModel() {
    /**
     * Null until the server has answered, which keeps its switch hidden; a missing answer counts
     * as false.
     */
    val notRing = MutableStateFlow<Boolean?>(null)
    /**
     * Buffered, so an error sent while no one collects waits until the screen's collector takes
     * it; each message reaches one collector.
     */
    private val alerts = Channel<String>(Channel.BUFFERED)

    init {
        launchSafely { notRing.value = ApiClient2.primary.getNotRingStatus().data?.toBoolean() ?: false }
    }

    fun setNotRing(value: Boolean) {
        val before = notRing.value
        // Set before the call, so the switch moves at once; before is kept so the change can be
        // undone.
        notRing.value = value
        launch {
            try {
                ApiClient2.primary.setNotRing(value)
            } catch (e: Exception) {
                // Cancellation is passed on rather than taken as a failed save, so it neither
                // reverts the switch nor shows an alert.
                if (e is kotlinx.coroutines.CancellationException) throw e
                notRing.value = before
                alerts.send(e.message ?: e.toString())
            }
        }
    }

    fun setSaveSelectedOptions(value: Boolean) {
        // The switch reads this same flow, so it redraws from the settings rather than from its
        // own state.
        settings.saveSelectedOptionsFlow().value = value
    }

    @Composable
    fun ScreenContent() {
        val view = LocalView.current
        // Keyed on Unit, so one collector runs for as long as the screen stays composed, showing
        // each error as an alert from the hosting fragment.
        LaunchedEffect(Unit) {
            alerts.receiveAsFlow().collect {
                telsanix.client.core.compose.alert.AlertFragment.show(view.findFragment(), R.id.action_preferenceFragment_to_alertFragment, it, emptyList(), null, null, {}, 0)
            }
        }
        val strings = Localizer.getFeatureContainer("preferences")
        AppTheme {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(strings.getString("settings"), style = MaterialTheme.typography.headlineSmall)
                Column(Modifier.fillMaxWidth().clickable {
                    view.findFragment<Fragment>().findNavController().navigate(R.id.action_preferenceFragment_to_languagePickerFragment)
                }.padding(vertical = 12.dp)) {
                    Text(strings.getString("language"), style = MaterialTheme.typography.labelMedium)
                    // With no language chosen, the row names the system language.
                    Text(texts.chosenLanguage()?.nativeName ?: strings.getString("systemLanguage"))
                }
                HorizontalDivider()
                notRing.collectAsState().value?.let { SwitchRow(strings.getString("doNotRing"), it, ::setNotRing) }
                SwitchRow(strings.getString("saveSelectedOptions"), settings.saveSelectedOptionsFlow().collectAsState().value, ::setSaveSelectedOptions)
            }
        }
    }

    @Composable
    private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked, onChange)
        }
        // Every switch row ends with its own divider.
        HorizontalDivider()
    }

    companion object {
        val Factory = viewModelFactory {
            initializer { PreferencesViewModel((AppContext.context as TelsaNixApplication).component.settings(), AppTexts()) }
        }
    }
}
