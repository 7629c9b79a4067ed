package unnamed

import android.content.Context

/** The application Context, set by the Application in onCreate before the object graph is built. */
object AppContext {
    @JvmStatic
    lateinit var context: Context

    /** The Application itself (an [AppContainer]). */
    @JvmStatic
    fun get(): Any = context
}
