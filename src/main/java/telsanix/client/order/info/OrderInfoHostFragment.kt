/*
 * Shows an order's details with executor selection in Compose, with an optional ride deletion
 * screen on top. OrderInfoViewModel is built from the order in the host arguments, and
 * RideDeletionViewModel from the web ride use case. Its flows are collected with initial values,
 * so the first frame shows an empty order list and no auction. When deletion finishes, the parent
 * OrderFragment clears its order parameters and switches to rating.
 */
package telsanix.client.order.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import telsanix.client.core.parcelable.ParcelableOrder
import unnamed.OrderInfoViewModel
import unnamed.RideDeletionViewModel
import unnamed.hostArgument

class OrderInfoHostFragment : Fragment() {

    /**
     * Read lazily, so the order is resolved only when the OrderInfoViewModel factory first runs.
     */
    private val order: ParcelableOrder by hostArgument("ORDER_KEY")
    private val lastRideDeletion: Boolean by hostArgument("ENABLE_LAST_RIDE_DELETION")

    private val orderViewModel by viewModels<OrderInfoViewModel> {
        viewModelFactory {
            initializer {
                OrderInfoViewModel(orderUseCase = OrderUseCase.native, order)
            }
        }
    }

    private val rideViewModel by viewModels<RideDeletionViewModel> {
        viewModelFactory {
            initializer {
                RideDeletionViewModel(rideUseCase = RideUseCase.web)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        fitsSystemWindows = true
        setContent {
            // Starting values hold until each flow first emits.
            val order by orderViewModel.order.collectAsState(emptyList())
            val isAuction by orderViewModel.isAuction.collectAsState(false)
            val showAuction by orderViewModel.state.collectAsState(false)
            SelectExecutorUI(
                isAuction = isAuction,
                showAuction = showAuction,
                order = order,
                accept = orderViewModel::accept,
                cancel = orderViewModel::cancelOrder,
                reloadAuction = orderViewModel::reloadAuction,
            )
            // With the flag false, the deletion UI is never composed and rideViewModel is never
            // created.
            if (lastRideDeletion) {
                // requireParentFragment throws if there is no parent, while the safe casts skip
                // both calls if the parent is not an OrderFragment.
                val finishRide = {
                    (requireParentFragment() as? OrderFragment)?.clearOrderParams()
                    (parentFragment as? OrderFragment)?.setStateRating()
                }
                RideDeletionUI(
                    viewModel = rideViewModel,
                    onConfirmRequested = { finishRide() },
                    onClose = { state -> if (state == RideScreenState.DeletionSuccess) finishRide() },
                    onReloadRequested = rideViewModel::reload,
                )
            }
        }
    }

    companion object

}
