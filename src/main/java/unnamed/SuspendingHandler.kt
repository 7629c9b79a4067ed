package unnamed

/** A suspending handler of one argument, re-entered by SuspendingCall. */
fun interface SuspendingHandler {
    suspend fun handle(arg: Any?): Any?
}
