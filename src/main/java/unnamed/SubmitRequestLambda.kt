/*
 * Builds a coroutine block that collects the flow and submits each emitted value in turn.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal fun <T> RequestSubmitter.collectFrom(source: Flow<T>): suspend CoroutineScope.() -> Unit = {
    source.collect { submit(it) }
}
