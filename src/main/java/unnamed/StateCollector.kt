package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The values of [state] as a flow: kind 8 tells whether there is a value (not null), any other
 * kind gives the values themselves.
 */
class StateCollector(state: LiveData<*>, kind: Int) : Flow<Any?> {
    private val flow: Flow<Any?> = if (kind == 8) state.asFlow().map { it != null } else state.asFlow()

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
