package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Keyboard helpers. */
object Keyboard {
    /** Shows the keyboard for the view that has focus in [activity]. */
    @JvmStatic
    fun show(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.ime())
    }
}
