package unnamed

/** A suspending action of one argument, re-entered by SuspendingContinuationImpl. */
fun interface SuspendAction {
    suspend fun invoke(arg: Any?): Any?
}
