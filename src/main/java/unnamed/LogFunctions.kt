package unnamed

/** Writes [message] to the app log under [tag]; [level] is the caller's severity (2 = warning). */
fun writeLog(message: String, tag: String, level: Int) = AppLog.log("[$level] $message", tag)

/** Reports an error of [source] to the app log, where support can read it. */
fun reportError(source: String, message: String) = AppLogger.error("$source: $message")
