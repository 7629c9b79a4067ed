package unnamed

import kotlinx.coroutines.CoroutineScope

/** Processes a result in the caller's scope, as [ProcessingConfig] says. */
fun interface ResultProcessor {
    suspend fun process(scope: CoroutineScope, config: ProcessingConfig)
}
