package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import telsanix.client.authorization.EnterPasswordFragment

/**
 * Builds a coroutine body that hands every emission to an EnterPasswordCollector built with the
 * fragment and 2.
 */
object EnterPasswordCollectCoroutine {

    // Collects the flow into the fragment's collector
    fun block(flow: Flow<Any?>, fragment: EnterPasswordFragment): suspend CoroutineScope.() -> Unit = {
        flow.collect(EnterPasswordCollector(fragment, 2))
    }
}
