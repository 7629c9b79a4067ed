package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import telsanix.client.core.parcelable.ParcelableOrder
import telsanix.client.order.rating.OrderRatingFragment
import telsanix.client.orders.history.LastRidesNewFragment
import telsanix.sevtaxi.pm.R

/**
 * The ride history: the client's past rides page by page from the firm (`history/list`); a done ride
 * not rated yet is rated from the list ([events] asks the screen to open the rating).
 */
class LastRidesViewModel : ViewModel() {
    val paging = Paging()

    private val eventsFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val events: Flow<Any?> = eventsFlow

    /** A ride tapped in the list: one done and not rated yet is to be rated. */
    fun onRideClick(ride: RideInfo) {
        if (ride.status == RideInfo.DONE) eventsFlow.tryEmit(RateRide(ride))
    }

    /** The pages, kept while the view model lives, so the list survives the view. */
    fun pages(source: Flow<PagingData<RideInfo>>): Flow<PagingData<RideInfo>> = source.cachedIn(viewModelScope)

    /** The screen is to open the rating of [ride]. */
    data class RateRide(val ride: RideInfo)

    class Paging {
        val pagingConfig = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)

        fun source(): PagingSource<Int, RideInfo> = RidesSource()
    }

    /** Pages of [PAGE_SIZE] rides, numbered from 0; a shorter page is the last. */
    private class RidesSource : PagingSource<Int, RideInfo>() {
        override fun getRefreshKey(state: PagingState<Int, RideInfo>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RideInfo> {
            val page = params.key ?: 0
            return try {
                val data = RemoteCalls.firm("history/list", "token" to currentAccount()?.token, "page" to page, "count" to PAGE_SIZE).data
                val rides = (data as? JsonArray).orEmpty().map { rideOf(it.jsonObject) }
                LoadResult.Page(rides, if (page == 0) null else page - 1, if (rides.size < PAGE_SIZE) null else page + 1)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LoadResult.Error(e)
            }
        }

        private fun rideOf(o: Map<String, kotlinx.serialization.json.JsonElement>) = RideInfo(
            id = o.getValue("id").jsonPrimitive.int,
            date = o["date"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            from = o["from"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            to = o["to"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            price = o["price"]?.jsonPrimitive?.doubleOrNull,
            status = when {
                o["status"]?.jsonPrimitive?.contentOrNull == "CANCELLED" -> RideInfo.CANCELLED
                o["rated"]?.jsonPrimitive?.contentOrNull == "true" -> RideInfo.RATED
                else -> RideInfo.DONE
            },
        )
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

/** What the history screen does with an event of its view model: a ride to rate opens the rating; once rated, its row says so. */
fun LastRidesNewFragment.setState(state: Any?) {
    if (state is LastRidesViewModel.RateRide) {
        parentFragmentManager.setFragmentResultListener("OrderRatingFragment::RATED_SUCCESSFULLY", this) { _, _ ->
            LastRidesNewFragment.requireLastRidesView(this, state.ride)
        }
        NavHostFragment.findNavController(this)
            .navigate(R.id.order_rating_nav_graph, bundleOf(OrderRatingFragment.ARGS to ParcelableOrder(state.ride.id)))
    }
}

/** Makes the history screen's view model. */
class ViewModelFactoryProducer(fragment: LastRidesNewFragment, kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelFactory { initializer { LastRidesViewModel() } }
}

/** A ride tapped in the history goes to the view model of [fragment]. */
fun FragmentCallback(kind: Int, fragment: LastRidesNewFragment): (RideInfo) -> Unit = { fragment.vm.onRideClick(it) }

/** The toolbar's back arrow of the history: [ActionClickListener] kind 15 goes up from [fragment]. */
fun NavigationClickListener(kind: Int, fragment: Fragment): View.OnClickListener = ActionClickListener(kind, fragment)

/** The history's pages as [viewModel] keeps them. */
fun MappedFlow(source: Flow<PagingData<RideInfo>>, kind: Int, viewModel: LastRidesViewModel): Flow<PagingData<RideInfo>> =
    viewModel.pages(source)

/** Hands the view model's events to the history screen while [owner] is at least in [state]. */
fun StateCollector(owner: LastRidesNewFragment, state: LifecycleState, flow: Flow<Any?>, continuation: Continuation<*>?, fragment: LastRidesNewFragment): LaunchedTask =
    object : LaunchedTask() {
        override suspend fun run(scope: CoroutineScope) = LastRidesCollectCoroutine.block(owner, state, flow, fragment)(scope)
    }
