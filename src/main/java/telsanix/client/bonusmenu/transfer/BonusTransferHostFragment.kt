package telsanix.client.bonusmenu.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.BonusTransferViewModel

class BonusTransferHostFragment: Fragment() {
    companion object {}

    /**
     * Fragment-scoped, so the view model and its state survive rotation.
     */
    private val viewModel: BonusTransferViewModel by viewModels { BonusTransferViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())
        .apply {
            fitsSystemWindows = true
            setContent {
                // Back pops the navigation stack, and the state is collected as Compose state, so
                // each view model emission recomposes the transfer screen.
                BonusTransferScreen(
                    { findNavController().popBackStack() },
                    null,
                    viewModel.state.collectAsState().value.state,
                )
            }
        }
}
