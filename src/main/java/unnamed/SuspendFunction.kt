package unnamed

/** A suspending call of one argument, re-entered by SuspendingContinuation. */
fun interface SuspendFunction {
    suspend fun invoke(arg: Any?): Any?
}
