package unnamed

/** A service whose result is awaited by suspending, re-entered by ResultContinuation. */
fun interface SuspendingService {
    suspend fun awaitResult(): Any?
}
