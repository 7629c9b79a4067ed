/*
 * Builds a suspending coroutine block that fetches from this query's source using its key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun OrderQuery.fetchOrder(): suspend CoroutineScope.() -> Any? = {
    source.fetch(2, key)
}
