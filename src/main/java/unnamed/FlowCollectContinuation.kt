/*
 * Stores the running coroutine scope in the shared state before calling the block, so the block
 * can read that scope from the state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectContinuation(
    val state: FlowCollectState,
    val block: suspend (FlowCollectState) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.scope = scope
        block(state)
    }
}
