/*
 * Hosts the service-choice screen as a Compose view inside a fragment. The MODE argument is read
 * through the argument delegate and handed only to the view model factory. The composable content
 * receives just the view model, so any mode-dependent behaviour reaches the UI through it.
 */
package telsanix.client.servicechoose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.ServiceChooseHostContent
import unnamed.ServiceChooseHostViewModel
import unnamed.ServiceChooseViewModelFactory
import unnamed.argument
import unnamed.ServiceChooseViewModel

class ServiceChooseHostFragment : Fragment() {

    private val mode: ServiceChooseViewModel.Mode by argument("MODE")

    /**
     * The factory is consulted only when this fragment's store has no view model yet, so the mode
     * seen at first creation is kept.
     */
    private val viewModel: ServiceChooseHostViewModel by viewModels {
        ServiceChooseViewModelFactory(mode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        fitsSystemWindows = true
        setContent {
            ServiceChooseHostContent(viewModel)
        }
    }

    companion object
}
