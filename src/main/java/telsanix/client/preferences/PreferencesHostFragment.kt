/*
 * Puts the preferences screen in a fragment by returning a ComposeView. The view model, from
 * PreferencesViewModel.Factory, is fragment-scoped and supplies the whole UI through
 * ScreenContent.
 */
package telsanix.client.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.PreferencesViewModel

class PreferencesHostFragment : Fragment() {

    private val viewModel: PreferencesViewModel by viewModels { PreferencesViewModel.Factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Insets from the system bars become padding on this view.
            fitsSystemWindows = true

            setContent {
                viewModel.ScreenContent()
            }
        }
    }
}
