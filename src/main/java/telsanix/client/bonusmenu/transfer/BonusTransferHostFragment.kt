/*
 * Shows the bonus transfer screen in a Compose view, fed by the view model's state and given a
 * back action that pops the navigation stack. Once the view exists, it also collects the view
 * model's answers stream and turns each answer into an alert.
 */
package telsanix.client.bonusmenu.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import unnamed.BonusTransferAlertAction
import unnamed.BonusTransferViewModel

class BonusTransferHostFragment: Fragment() {
    companion object {}

    private val viewModel: BonusTransferViewModel by viewModels { BonusTransferViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())
        .apply {
            // Lets the view take the system window insets into account as padding.
            fitsSystemWindows = true
            setContent {
                BonusTransferScreen(
                    { findNavController().popBackStack() },
                    null,
                    viewModel.state.collectAsState().value.state,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transfer made goes back to the menu (with the server's message, if any); a refusal is shown here.
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine lives in the view's lifecycle scope, so it stops when the view is
            // destroyed; each recreated view starts a new one in onViewCreated. Each answer is a
            // pair, split into the alert variant and its message.
            viewModel.answers.collect { (variant, message) -> BonusTransferAlertAction(this@BonusTransferHostFragment, variant).showAlert(message) }
        }
    }
}
