package unnamed

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The log file in the app's files folder: one line a message, with time and tag. */
object FileLog {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @JvmStatic
    @Synchronized
    fun write(tag: String, message: String) {
        File(AppContext.context.filesDir, "log.txt").appendText("${format.format(Date())} $tag: $message\n")
    }
}
