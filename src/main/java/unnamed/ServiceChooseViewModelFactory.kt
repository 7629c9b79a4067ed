package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the service-choice view model in [mode] over the app's firms. */
internal class ServiceChooseViewModelFactory(private val mode: ServiceChooseMode) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ServiceChooseViewModel(ServiceChooseUseCaseImpl(firms), mode) as T

    companion object {
        /** The app's firms (AppComponent.firms()); set when the app builds its component. */
        @JvmStatic
        lateinit var firms: FirmsProvider
    }
}
