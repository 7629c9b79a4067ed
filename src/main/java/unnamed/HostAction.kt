package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import telsanix.client.main.MainHostFragment
import telsanix.client.onerowsearch.OneRowSearchScreenHostFragment
import telsanix.sevtaxi.pm.R
// The generated drawer binding goes to the package it is imported from (build/prepare.py); NavigationMenuViewHolder reads it here.
import unnamed.NavigationMenuBinding

/**
 * The main screen's no-argument actions, one per [kind]: some build a value for one of the
 * fragment's lazy fields ([value]; see telsanix.client.main.lazy), the others react to a click.
 */
class HostAction(private val host: MainHostFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        value()
    }

    /** What the kind builds or does; actions give Unit. */
    fun value(): Any? = when (kind) {
        0 -> TooltipView(host.requireContext())
        1 -> host.rootBinding.orderPanel
        2 -> ScreenOverlay(host.rootBinding.dimView)
        4 -> BottomSheetBehavior.from(host.rootBinding.ordersPanel.root)
        // The blocked status tells the reason of the block.
        5 -> MainHostFragment.showAlert(host, host.mainViewModel().userFlow.value?.blockReason ?: "")
        // One more order: the current orders sheet opens so that the new one can be made beside them.
        6 -> host.bottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        7 -> host.locationPermission.launcher.launch(host.locationPermission.permission)
        9 -> MarkerClickSourceImpl()
        11 -> viewModelFactory { initializer { MainViewModel(host.hostViewModelLazy.value as HostViewModel) } }
        12 -> MapController().also { MainMap.join(host, it) }
        13 -> NavigationMenuViewHolder(host.rootBinding.navigationMenu, host.mainViewModel().settings).also {
            it.navigationHandler = NavigationHandler(host)
        }
        15 -> MainHostFragment.onCreateOrderClick(host)
        // The auction order: the drivers near offer their prices (Order.driverPrices).
        16 -> host.mainViewModel().let { viewModel ->
            viewModel.onEvent(CreateOrderEvent.AUCTION)
            Coroutines.launch(viewModel.scope, null, null, RefreshStateTask(viewModel, null), 3)
        }
        // The card's "+" on a two-point route searches a point added after them, as the stops editor's "Add a stop" does.
        19 -> if (host.points().size != 2) host.openPointEditing() else OneRowSearchScreenHostFragment.open(host,
            R.id.action_authorizedRootFragment_to_one_row_search_nav_graph, true,
            OneRowSearchArgs("", CommonHelpers.mainStrings().text("to"), SearchPointType.Last)) { host.mainViewModel().pointsFlow.value = host.points() + it }
        23 -> host.openPointEditing()
        21, 22 -> host.openSearch(0)
        24 -> zoomBy(1.0)
        25 -> zoomBy(-1.0)
        20 -> host.openEntrances()
        26 -> MainHostFragment.updateGradientTint(host)
        27 -> host.requireActivity().finish()
        // Kinds 3 and 14 build fields the screen never reads; the entrances screen (20) is not in this build.
        else -> Unit
    }

    /**
     * The value of this kind, built on first read and again for each new view of the fragment: the
     * values hold the view's parts (bindings, the tooltip, the sheet's behavior, the map's state).
     */
    fun perView(): Lazy<Any?> = object : Lazy<Any?> {
        private var view: Any? = NONE
        private var built: Any? = null

        override val value: Any?
            get() {
                val current = host.view
                if (current !== view) {
                    built = value()
                    view = current
                }
                return built
            }

        override fun isInitialized() = view !== NONE
    }

    private fun zoomBy(step: Double) {
        val map = host.mapController()
        map.moveTo(map.currentPosition(), map.zoom + step, 150)
    }

    companion object {
        private val NONE = Any()

        /** The view-model factory a kind builds (kind 11: MainViewModel's). */
        @JvmStatic
        fun factoryOf(action: HostAction): ViewModelProvider.Factory = action.value() as ViewModelProvider.Factory
    }
}
