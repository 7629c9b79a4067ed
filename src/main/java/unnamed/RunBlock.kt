package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a suspending block in a child scope of the caller and returns its result (kotlinx.coroutines' `coroutineScope`). */
internal suspend fun <T> runBlock(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
