package unnamed

import android.util.Log

/** Debug lines of the screens, in the system log. */
object DebugLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("TelsaNix", message)
    }
}
