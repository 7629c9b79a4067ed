package unnamed

/** A suspending load of two arguments, re-entered by StateMachineContinuation. */
fun interface SuspendLoader {
    suspend fun load(first: Any?, second: Any?): Any?
}
