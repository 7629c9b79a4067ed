/*
 * Passes this coroutine scope and the config on to the result processor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.processResult(processor: ResultProcessor, config: ProcessingConfig) {
    processor.process(this, config)
}
