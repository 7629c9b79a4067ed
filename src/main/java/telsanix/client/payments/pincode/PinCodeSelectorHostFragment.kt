/*
 * Wraps a Compose screen in a fragment: onCreateView returns a ComposeView whose content is drawn
 * by the view model's ScreenContent. The view model is built by PinCodeSelectorViewModel.Factory
 * and scoped to this fragment.
 */
package telsanix.client.payments.pincode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.PinCodeSelectorViewModel

class PinCodeSelectorHostFragment : Fragment() {

    private val viewModel: PinCodeSelectorViewModel by viewModels { PinCodeSelectorViewModel.Factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Lets the ComposeView apply system bar insets as padding, so the screen is not drawn
            // under them.
            fitsSystemWindows = true

            setContent {
                viewModel.ScreenContent()
            }
        }

    companion object
}
