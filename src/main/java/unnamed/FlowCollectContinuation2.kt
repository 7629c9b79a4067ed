/*
 * Casts the receiver to ScopedFlow, throwing if it is not one, then collects it with a block built
 * from the current coroutine context, scope, source and sink.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

suspend fun LayoutMarker.collectIntoSink(
    collector: CoroutineScope,
    source: FlowSource,
    sink: FlowSink
) {
    val flow = this as ScopedFlow
    flow.collectScoped(flowCollectBlock(currentCoroutineContext(), collector, source, sink))
}
