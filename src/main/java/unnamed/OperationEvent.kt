package unnamed

/** How an operation ended, as EventCollectorCoroutine routes it: success, or failure with its message. */
sealed interface OperationEvent

object OperationSucceeded : OperationEvent

class OperationFailed(@JvmField val message: String) : OperationEvent
