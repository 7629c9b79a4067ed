package unnamed

/** Starts coroutines running a [LaunchedTask] (see [CoroutineLaunchers]). */
typealias Coroutines = CoroutineLaunchers
