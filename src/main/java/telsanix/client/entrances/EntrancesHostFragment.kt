/*
 * Shows the entrances screen in Compose. A mode and a geographic point are read from the fragment
 * arguments under keys prefixed with the class name and passed to the view model factory. That
 * view model drives the themed screen set into the returned ComposeView. Both arguments must be
 * present before the view model is first requested during composition.
 */
package telsanix.client.entrances

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import unnamed.AppTheme
import unnamed.EntrancesScreen
import unnamed.argument
import unnamed.parcelableArgument
import telsanix.client.core.parcelable.ParcelableGeoPoint
import telsanix.client.entrances.ui.EntrancesViewModel

class EntrancesHostFragment : Fragment() {

    private val mode by argument<EntrancesViewModel.Mode>("EntrancesHostFragment::MODE")
    /**
     * The point is read by the parcelable argument delegate, while the plain mode uses the
     * ordinary one.
     */
    private val geoPoint by parcelableArgument<ParcelableGeoPoint>("EntrancesHostFragment::GEO_POINT")

    private val viewModel by viewModels<EntrancesViewModel> {
        // Mode and point are read at this moment, on first access to viewModel, not when the
        // fragment is constructed.
        viewModelFactory { initializer { EntrancesViewModel(mode, geoPoint) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            fitsSystemWindows = true
            setContent {
                AppTheme { EntrancesScreen(viewModel) }
            }
        }
    }

    companion object
}
