package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of [source]'s values mapped by the function that [kind] selects (15: an AccountState's user). */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(map(it)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        15 -> (value as AccountState?)?.user
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
}
