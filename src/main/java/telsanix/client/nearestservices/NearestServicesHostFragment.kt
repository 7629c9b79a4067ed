/*
 * Hosts the nearest-services Compose screen in a fragment: a ComposeView that applies system
 * window insets shows NearestServicesScreen, fed by a fragment-scoped NearestServicesViewModel
 * built through NearestServicesViewModel.Factory on first access.
 */
package telsanix.client.nearestservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.NearestServicesViewModel

class NearestServicesHostFragment : Fragment() {

    private val viewModel by viewModels<NearestServicesViewModel> { NearestServicesViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        fitsSystemWindows = true
        setContent {
            NearestServicesScreen(viewModel = viewModel)
        }
    }
}
