package unnamed

/** Why the app could not start its work (e.g. the firm's server is out of reach); the address card shows it. */
class AppInitError(val cause: Throwable)

/** The text the address card shows for the error. */
fun AppInitError.toMessage(): String = cause.message ?: cause.toString()
