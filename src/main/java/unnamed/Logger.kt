package unnamed

/** The app log under the name the main screen uses (see [AppLog]). */
object Logger {
    @JvmField
    val sink: LogSink = AppLog.sink

    @JvmStatic
    @JvmOverloads
    fun log(message: String, tag: String? = null, flags: Int = 0) = AppLog.log(message, tag, flags)

    /** A debug line of the maps code. */
    @JvmStatic
    fun debug(message: String) = AppLog.log(message, "maps")
}
