/*
 * Wraps a result in a StateEvent and emits it on the store's stateEvents.
 */
package unnamed

import kotlin.Result

suspend fun EmitStateCoroutine(store: StateStore, result: Result<*>) {
    store.stateEvents.emit(StateEvent(result))
}
