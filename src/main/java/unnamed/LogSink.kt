package unnamed

/** Where AppLog's lines go: the app's log and its journal (AppLogger). */
open class LogSink {
    fun write(message: String, tag: String?) = AppLogger.log(message, tag)

    open fun log(message: String) = write(message, null)
}
