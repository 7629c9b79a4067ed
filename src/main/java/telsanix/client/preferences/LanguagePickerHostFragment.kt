/*
 * Hosts the language picker's Compose UI in a fragment. The view model is created through
 * LanguagePickerViewModel.Factory, is kept across configuration changes, and draws everything
 * through ScreenContent.
 */
package telsanix.client.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.LanguagePickerViewModel

class LanguagePickerHostFragment : Fragment() {

    /**
     * The view model is created lazily, on first access inside setContent.
     */
    private val viewModel: LanguagePickerViewModel by viewModels { LanguagePickerViewModel.Factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            fitsSystemWindows = true

            setContent {
                viewModel.ScreenContent()
            }
        }
}
