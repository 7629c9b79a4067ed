/*
 * Shows a paged list of past rides, with load-state rows above and below it, a toolbar and
 * empty-state texts taken from the string table. onViewCreated sets the texts and then calls
 * createAdapter. createAdapter builds the rides adapter, places it between two load-state adapters
 * in one combined adapter, and starts collecting pages drawn from the view model's paging source.
 * onViewCreated then starts collecting the view model's events. The rides adapter is kept in a
 * field so the companion helper can later change a single ride's row.
 */
package telsanix.client.orders.history

import android.os.Bundle
import android.view.View

import unnamed.AndroidSupport
import unnamed.BaseFragment
import unnamed.BindingDelegates
import unnamed.BindingFactory
import unnamed.ClientConfig
import unnamed.CombinedAdapter
import unnamed.ComponentRegistry
import unnamed.Coroutines
import unnamed.ExtrasProducer
import unnamed.FragmentCallback
import unnamed.FragmentExtensions
import unnamed.FragmentLastRidesBinding
import unnamed.LastRidesViewModel
import unnamed.LazyMode
import unnamed.Lazies
import unnamed.LifecycleState
import unnamed.LoadStateListener
import unnamed.MappedFlow
import unnamed.NavigationClickListener
import unnamed.OwnerProducer
import unnamed.PageFetcher
import unnamed.PagingCollector
import unnamed.RetryAction
import unnamed.RideInfo
import unnamed.RidesAdapter
import unnamed.RidesLoadStateAdapter
import unnamed.SourceFactory
import unnamed.SourceFactoryWrapper
import unnamed.StateCollector
import unnamed.StoreProducer
import unnamed.ViewModelFactoryProducer

import telsanix.sevtaxi.pm.R

class LastRidesNewFragment : BaseFragment(R.layout.fragment_last_rides) {

    /**
     * Created lazily. The store producer and the extras producer share one lazily created owner,
     * so both come from the same owner.
     */
    val vm: LastRidesViewModel by run {

        val factoryProducer = ViewModelFactoryProducer(this, 2)
        val owner = Lazies.create(3, OwnerProducer(4, this), LazyMode.NONE)

        FragmentExtensions.createViewModelLazy(
            this,
            LastRidesViewModel::class,
            StoreProducer(owner, 3),
            ExtrasProducer(owner, 3),
            factoryProducer
        )

    }

    val binding: FragmentLastRidesBinding by BindingDelegates.viewBinding(this, BindingFactory(25))

    /**
     * Null until createAdapter finishes. While it is null, the companion helper returns without
     * doing anything.
     */
    var adapter: RidesAdapter? = null

    fun createAdapter() {

        val onRideClick = FragmentCallback(10, this)

        // The cast throws ClassCastException if the current config value is not a ClientConfig.
        val currency = (ComponentRegistry.INSTANCE.get().config().value as ClientConfig).currency

        val pagingAdapter = RidesAdapter(currency, onRideClick)

        // The header and the footer each get their own retry action, and both retry actions are
        // bound to the same rides adapter.
        val pagingHeaderDecoration = RidesLoadStateAdapter(RetryAction(pagingAdapter, 1))
        val pagingFooterDecoration = RidesLoadStateAdapter(RetryAction(pagingAdapter, 0))

        pagingAdapter.addLoadStateListener(
            LoadStateListener(pagingHeaderDecoration, 8, pagingFooterDecoration)
        )

        // The adapters are passed in header, rides, footer order.
        binding.rvRides.adapter = CombinedAdapter(
            pagingHeaderDecoration,
            pagingAdapter,
            pagingFooterDecoration
        )

        pagingAdapter.addLoadStateListener(
            LoadStateListener(pagingAdapter, 9, this)
        )

        val viewModel = vm
        val paging = viewModel.paging
        val config = paging.pagingConfig

        // A new pager is built from the view model's paging config and source each time
        // createAdapter runs, which means on every onViewCreated. Its page flow is then mapped
        // through the view model.
        val pages = PageFetcher(SourceFactoryWrapper(SourceFactory(16, paging), null), null, config).flow
        val flow = MappedFlow(pages, 6, viewModel)

        // Launched in the view lifecycle's scope and given the STARTED state, with the rides
        // adapter as the target for the pages.
        Coroutines.launch(
            AndroidSupport.lifecycleScope(viewLifecycleOwner),
            null,
            null,
            PagingCollector(this, LifecycleState.STARTED, flow, null, pagingAdapter),
            3
        )

        // The adapter is published only after all wiring is done, so the helper never sees an
        // adapter that is only partly set up.
        adapter = pagingAdapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(15, this))

        binding.toolbar.title = FragmentExtensions.strings()["lastRides"]

        binding.emptyTitle.text = FragmentExtensions.strings()["emptyRidesListTitle"]
        binding.emptyDescription.text = FragmentExtensions.strings()["emptyRidesListSubtitle"]

        // Runs after the texts are set, because createAdapter reads binding.rvRides and so needs
        // the view.
        createAdapter()

        val events = vm.events

        // Events are collected the same way as the pages, with this fragment as the receiver.
        Coroutines.launch(
            AndroidSupport.lifecycleScope(viewLifecycleOwner),
            null,
            null,
            StateCollector(this, LifecycleState.STARTED, events, null, this),
            3
        )

    }

    companion object {

        // Updates the status of the listed item matching the ride and redraws its row.
        @JvmStatic
        fun requireLastRidesView(fragment: LastRidesNewFragment, ride: RideInfo) {

            // Returns early if createAdapter has not run yet.
            val adapter = fragment.adapter ?: return

            // Items in the snapshot may be null, so the id is compared through a safe call. If
            // nothing matches, the result is -1 and the method stops on the next line.
            val index = adapter.snapshot().indexOfFirst { it?.id == ride.id }
            if (index < 0) return

            adapter.snapshot()[index]?.status = 5

            // Rebinds only the one changed row. A null payload asks the adapter for a full rebind
            // of that row.
            adapter.notifyItemRangeChanged(index, 1, null)

        }

    }

}
