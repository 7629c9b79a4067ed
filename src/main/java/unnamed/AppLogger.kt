package unnamed

import android.util.Log

/** The app's log: Android's log, and the in-memory journal that a user can send to support. */
object AppLogger {
    private const val TAG = "TelsaNix"

    @JvmStatic
    @JvmOverloads
    fun log(message: String, tag: String? = null, flags: Int = 0) = write(Log.INFO, tag, message)

    private fun write(priority: Int, tag: String?, message: String) {
        Log.println(priority, tag ?: TAG, message)
        LogJournal.add(tag ?: TAG, message)
    }

    @JvmStatic
    fun d(tag: String, message: () -> String) = write(Log.DEBUG, tag, message())

    @JvmStatic
    fun debug(message: String) = write(Log.DEBUG, null, message)

    @JvmStatic
    fun info(message: String) = write(Log.INFO, null, message)

    @JvmStatic
    fun error(message: String) = write(Log.ERROR, null, message)

    /** Logs an error the app survives. */
    @JvmStatic
    fun report(e: Throwable) = error(e.toString())
}

/** [AppLogger.error], as the app-config framework calls it. */
fun logE(message: String) = AppLogger.error(message)

/** [AppLogger.info], as the app-config framework calls it. */
fun logI(message: String) = AppLogger.info(message)

/** [AppLogger.debug], as the app-config framework calls it. */
fun logD(message: String) = AppLogger.debug(message)

/** [Language.localeTag], as the app-config framework calls it. */
fun Language.tag(): String = localeTag()
