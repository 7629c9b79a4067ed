/*
 * Builds a suspend block that calls fetchService on the service's API, cast to ServiceAPIImpl.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

object FetchServiceCoroutine {

    fun block(service: FetchService): suspend CoroutineScope.() -> Any? = {
        (service.api as ServiceAPIImpl).fetchService(1, service.key)
    }
}
