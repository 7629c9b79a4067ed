package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import telsanix.client.orders.history.LastRidesNewFragment
import telsanix.sevtaxi.pm.R

/** The history's rides, one row each (route; date, price in [currency], state); a tap goes to [onRideClick]. */
class RidesAdapter(private val currency: String, private val onRideClick: (RideInfo) -> Unit) :
    PagingDataAdapter<RideInfo, RidesAdapter.RideHolder>(SAME_RIDE) {

    class RideHolder(view: View) : RecyclerView.ViewHolder(view) {
        val route: TextView = view.findViewById(R.id.rideRoute)
        val details: TextView = view.findViewById(R.id.rideDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RideHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ride, parent, false))

    override fun onBindViewHolder(holder: RideHolder, position: Int) {
        val ride = getItem(position) ?: return
        val strings = FragmentExtensions.strings()
        holder.route.text = "${ride.from} → ${ride.to}"
        val state = when (ride.status) {
            RideInfo.CANCELLED -> strings["rideCancelled"]
            RideInfo.RATED -> strings["rideRated"]
            else -> strings["rateRide"]
        }
        val price = ride.price?.let { "%.0f %s".format(it, currency) }
        holder.details.text = listOfNotNull(ride.date, price, state).joinToString(" · ")
        holder.itemView.setOnClickListener { onRideClick(ride) }
    }

    private object SAME_RIDE : DiffUtil.ItemCallback<RideInfo>() {
        override fun areItemsTheSame(oldItem: RideInfo, newItem: RideInfo) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: RideInfo, newItem: RideInfo) = oldItem == newItem
    }
}

/** Above or below the rides: a spinner while a page loads; on an error its message and a retry button ([retry]). */
class RidesLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<RidesLoadStateAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: ProgressBar = view.findViewById(R.id.loadProgress)
        val error: TextView = view.findViewById(R.id.loadError)
        val retry: Button = view.findViewById(R.id.loadRetry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_rides_load_state, parent, false))

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        val failed = loadState is LoadState.Error
        holder.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.error.visibility = if (failed) View.VISIBLE else View.GONE
        holder.retry.visibility = if (failed) View.VISIBLE else View.GONE
        holder.error.text = (loadState as? LoadState.Error)?.error?.message
        holder.retry.setOnClickListener { retry() }
    }
}

/** Retries the failed loads of [adapter] (the header's and the footer's retry button). */
class RetryAction(private val adapter: PagingDataAdapter<*, *>, kind: Int) : () -> Unit {
    override fun invoke() = adapter.retry()
}

/**
 * Load states of the rides' adapter: kind 8 shows the first page's state in the header ([first]) and the
 * next pages' in the footer ([second]); kind 9 shows the empty state on the history screen ([second]) when
 * the first load ended, no page follows and the adapter ([first]) has no ride, else the list.
 */
class LoadStateListener(private val first: Any, private val kind: Int, private val second: Any) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        if (kind == 8) {
            (first as RidesLoadStateAdapter).loadState = states.refresh
            (second as RidesLoadStateAdapter).loadState = states.append
            return
        }
        val empty = states.source.refresh is LoadState.NotLoading && states.append.endOfPaginationReached &&
            (first as RecyclerView.Adapter<*>).itemCount < 1
        val binding = (second as LastRidesNewFragment).binding
        binding.rvRides.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptyHistory.visibility = if (empty) View.VISIBLE else View.GONE
    }
}

/** The adapters of one list shown one after the other (RecyclerView's [ConcatAdapter]). */
typealias CombinedAdapter = ConcatAdapter

/** The pages [factory]'s sources load, from [initialKey], as [config] asks (a Paging [Pager]). */
class PageFetcher<K : Any, V : Any>(factory: () -> PagingSource<K, V>, initialKey: K?, config: PagingConfig) {
    val flow: Flow<PagingData<V>> = Pager(config, initialKey, factory).flow
}

/** A new ride source of the history's [paging] for each load from the start. */
class SourceFactory(kind: Int, private val paging: LastRidesViewModel.Paging) : () -> PagingSource<Int, RideInfo> {
    override fun invoke() = paging.source()
}

/** Hands on the sources [factory] makes. */
class SourceFactoryWrapper<K : Any, V : Any>(private val factory: () -> PagingSource<K, V>, continuation: Continuation<*>?) :
    () -> PagingSource<K, V> {
    override fun invoke() = factory()
}

/** Gives [adapter] each new paging data of [flow] while [fragment]'s view is at least in [stage]. */
class PagingCollector<T : Any>(
    private val fragment: Fragment,
    private val stage: LifecycleState,
    private val flow: Flow<PagingData<T>>,
    continuation: Continuation<*>?,
    private val adapter: PagingDataAdapter<T, *>,
) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(stage) { flow.collectLatest { adapter.submitData(it) } }
    }
}
