/*
 * Builds the start screen's StartViewModel from the application component's firms and settings
 * plus a new AppTexts.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import telsanix.all.TelsaNixApplication

/** Builds the start screen's model from the app's object graph. */
class StartViewModelFactory(private val fragment: Fragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws unless the fragment is attached and the application is a TelsaNixApplication.
        val component = (fragment.requireActivity().application as TelsaNixApplication).component
        return StartViewModel(component.firms(), AppTexts(), component.settings()) as T
    }
}
