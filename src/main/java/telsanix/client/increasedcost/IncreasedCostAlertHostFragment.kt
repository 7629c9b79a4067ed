/*
 * Presents an alert about an increased order cost as a Compose screen. The order is read from the
 * "ORDER" argument and passed to the view model when the factory first builds it. The screen is
 * then drawn under the app theme inside a ComposeView returned to the fragment manager.
 */
package telsanix.client.increasedcost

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
import unnamed.IncreasedCostAlertScreen
import unnamed.IncreasedCostAlertViewModel
import unnamed.argument
import telsanix.client.core.parcelable.ParcelableOrder

class IncreasedCostAlertHostFragment : Fragment() {

    private val order by argument<ParcelableOrder>("ORDER")

    private val viewModel by viewModels<IncreasedCostAlertViewModel> {
        // The order is read only when the view model is first needed, which happens inside
        // setContent; a retained view model is reused without reading it again.
        viewModelFactory { initializer { IncreasedCostAlertViewModel(order) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            fitsSystemWindows = true
            setContent {
                AppTheme { IncreasedCostAlertScreen(viewModel) }
            }
        }
    }

    companion object
}
