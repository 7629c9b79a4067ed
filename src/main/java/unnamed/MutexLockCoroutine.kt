/*
 * Runs a block while holding a mutex, releasing it even when the block throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * The lock suspends until the mutex is free, and the finally releases it on success, failure or
 * cancellation.
 */
internal suspend fun <T> runWithMutexLock(mtx: Mutex, block: suspend CoroutineScope.() -> T) {
    mtx.lock();
    try {
        runBlock(block);
    } finally {
        mtx.unlock()
    }
}
