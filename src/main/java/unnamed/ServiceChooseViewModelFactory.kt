/*
 * Builds the service-choice view model in its mode, with firms taken from the application's
 * component.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import telsanix.all.TelsaNixApplication

/** Builds the service-choice view model in [mode] over the app's firms (AppComponent.firms()). */
internal class ServiceChooseViewModelFactory(private val mode: ServiceChooseMode) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The application is read from the creation extras; if it is missing or of another type,
        // the cast throws.
        val app = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as TelsaNixApplication
        return ServiceChooseViewModel(ServiceChooseUseCaseImpl(app.component.firms()), mode) as T
    }
}
