package unnamed

import kotlinx.coroutines.CoroutineScope

/** The body of a coroutine that [CoroutineLaunchers.launch] starts. */
abstract class LaunchedTask {
    abstract suspend fun run(scope: CoroutineScope)
}
