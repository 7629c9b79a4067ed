package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import telsanix.client.orders.history.LastRidesNewFragment

/**
 * repeatOnLifecycle cancels collection when the lifecycle falls below the state and restarts it on
 * return. It suspends until the owner is destroyed.
 */
object LastRidesCollectCoroutine {

    // Collects the flow while the owner's lifecycle is at least in the given state
    fun block(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<Any?>,
        fragment: LastRidesNewFragment
    ): suspend CoroutineScope.() -> Unit = {
        owner.lifecycle.repeatOnLifecycle(state) {
            flow.collect { uiState -> fragment.setState(uiState) }
        }
    }
}
