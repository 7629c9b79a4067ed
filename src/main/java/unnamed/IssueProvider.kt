package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The current ride of the signed-in account at the chosen firm, as the firm's server last gave it
 * (RideLocalStore); null while signed out or no firm is chosen.
 */
class IssueProvider(
    private val accounts: AccountService,
    context: Context,
    private val firms: FirmsService,
) : RideLocalStore() {
    private val ride = MutableStateFlow<Any?>(null)

    override suspend fun collect(collector: FlowCollector<Any?>) = ride.collect(collector)

    override suspend fun refresh(): Any? {
        val signedIn = firms.current() != null && accounts.stateFlow.value?.user != null
        ride.value = if (signedIn) RemoteService.currentOrderService.getCurrentOrderAsync().data else null
        return ride.value
    }
}
