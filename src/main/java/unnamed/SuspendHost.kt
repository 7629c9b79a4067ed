package unnamed

/** Runs a suspending block of three arguments, re-entered by SuspendingContinuation2. */
fun interface SuspendHost {
    suspend fun runSuspending(first: Any?, second: Any?, third: Any?): Any?
}
