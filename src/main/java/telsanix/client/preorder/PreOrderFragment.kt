/*
 * Shows the pre-order Compose screen inside a fragment. PreOrderViewModel.Factory builds a
 * fragment-scoped view model whose ScreenContent renders all of the UI; the fragment has no logic
 * of its own.
 */
package telsanix.client.preorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.PreOrderViewModel

class PreOrderFragment : Fragment() {

    private val viewModel: PreOrderViewModel by viewModels { PreOrderViewModel.Factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The view pads itself for the system bars.
            fitsSystemWindows = true

            setContent {
                viewModel.ScreenContent()
            }
        }
}
