package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

object WindowInsetsHelper {
    /** Lays [window]'s content out behind the system bars, as the translucent status bar does. */
    @JvmStatic
    fun configure(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
}
