package unnamed

/** Why a service call failed: a [message] for the user and, where one was thrown, its [cause]. */
open class ServiceError(val message: String, val cause: Throwable? = null)
