/*
 * The model loads the language list from AppTexts as soon as it is made. choose has AppTexts
 * switch to a language, then sends null through events on success or the error text on failure.
 * ScreenContent collects those events: null closes the screen, and text opens an alert. It lists
 * each language by native and English name, with the chosen one in bold.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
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
import telsanix.client.core.compose.alert.AlertFragment
import telsanix.sevtaxi.pm.R

/**
 * The language picker: the languages of the app-config server; the one chosen is kept and the app's texts
 * are loaded in it, then the screen closes, so the screens opened next show them.
 */
class LanguagePickerViewModel(private val texts: AppTexts) : BaseViewModel() {
    val languages = MutableStateFlow<List<Language>>(emptyList())
    /**
     * Buffered, so sending from a model coroutine does not wait for the screen to collect. Each
     * event is received once.
     */
    private val events = Channel<String?>(Channel.BUFFERED)

    init {
        launch { load { languages.value = texts.languages() } }
    }

    fun choose(language: Language) {
        // done turns true only when texts.choose returns without throwing, so a failed choice
        // sends its message rather than null and the screen stays open.
        launch { var done = false; load { texts.choose(language); done = true }; if (done) events.send(null) }
    }

    private suspend fun load(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            // Cancellation is rethrown rather than shown to the user as an error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            // An exception with no message is shown by its toString.
            events.send(e.message ?: e.toString())
        }
    }

    @Composable
    fun ScreenContent() {
        val view = LocalView.current
        // Keyed on Unit, collection starts once when the content enters composition and stops when
        // it leaves.
        LaunchedEffect(Unit) {
            // null: the texts are loaded; else what went wrong.
            events.receiveAsFlow().collect { message ->
                val fragment = view.findFragment<Fragment>()
                if (message == null) fragment.findNavController().popBackStack()
                else AlertFragment.show(fragment, R.id.action_languagePickerFragment_to_alertFragment, message, emptyList(), null, null, {}, 0)
            }
        }
        // Read again on each recomposition and compared by code with every listed language to
        // decide which one is bold.
        val chosen = texts.chosenLanguage()?.code
        AppTheme {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(Localizer.getFeatureContainer("preferences").getString("languageChange"), style = MaterialTheme.typography.headlineSmall)
                for (language in languages.collectAsState().value) {
                    Column(Modifier.fillMaxWidth().clickable { choose(language) }.padding(vertical = 12.dp)) {
                        Text(language.nativeName, fontWeight = if (language.code == chosen) FontWeight.Bold else null)
                        Text(language.englishName, style = MaterialTheme.typography.bodySmall)
                    }
                    HorizontalDivider()
                }
            }
        }
    }

    companion object {
        /**
         * Each model built by this factory gets a new AppTexts.
         */
        val Factory = viewModelFactory { initializer { LanguagePickerViewModel(AppTexts()) } }
    }
}
