package unnamed

/** The app log under the name the main screen uses (see [AppLog]). */
object Logger {
    /** This object, as the favourite-address editor names it. */
    @JvmStatic
    val instance: Logger get() = this

    @JvmField
    val sink: LogSink = AppLog.sink

    @JvmStatic
    @JvmOverloads
    fun log(message: String, tag: String? = null, flags: Int = 0) = AppLog.log(message, tag, flags)

    /** Logs the value's text. */
    @JvmStatic
    fun log(value: Any?) = AppLog.log(value.toString())
    /** A debug line of the maps code. */
    fun debug(message: String) = AppLog.log(message, "maps")
}
