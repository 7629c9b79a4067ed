package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** The latest values of [first] and [second] joined by [transform], each time either changes. */
class CombinedFlow<A, B, R>(
    val first: Flow<A>,
    val second: Flow<B>,
    val transform: suspend (A, B) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) = combine(first, second, transform).collect(collector)
}

/** Joins two values into a pair (the transform of a [CombinedFlow]). */
class PairCombiner(completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
