package unnamed

/** A suspending handler of three arguments, re-entered by ResultContinuation2. */
fun interface SuspendHandler {
    suspend fun handle(first: Any?, second: Any?, third: Any?): Any?
}
