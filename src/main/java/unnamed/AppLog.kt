package unnamed

import android.util.Log

/** App-wide logging entry point for Java and Kotlin callers; lines go to [sink]. */
object AppLog {
    @JvmField
    val sink = LogSink()

    /** [flags] is the callers' default-arguments mask; only message and tag are used. */
    @JvmStatic
    @JvmOverloads
    fun log(message: String, tag: String? = null, flags: Int = 0) = sink.write(message, tag)

    @JvmStatic
    fun logError(message: String, error: Throwable) = sink.write(message + "\n" + Log.getStackTraceString(error), null)
}
