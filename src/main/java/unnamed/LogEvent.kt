package unnamed

/** An event of a remote content view that is only logged: [message] tells what happened. */
data class LogEvent(val message: String)
