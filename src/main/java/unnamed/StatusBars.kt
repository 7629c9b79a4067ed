package unnamed

import android.view.Window
import java.lang.ref.WeakReference

/** The window whose status bar the app colours, held weakly, and the colour resource last given to it. */
object StatusBars {
    @JvmStatic
    var windowRef: WeakReference<Window>? = null

    @JvmStatic
    var color: Int? = null
}
