/*
 * Builds a collector for the repository and collects it with a request block bound to this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.mapRequests(repository: RequestRepository, requestFactory: RequestFactory) {
    val collector = AppUtils.createCollector(repository)
    val block = RequestBlock(requestFactory, this)
    collector.collect(block)
}
