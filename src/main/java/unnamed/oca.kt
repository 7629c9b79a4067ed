package unnamed

import android.view.View
import java.util.WeakHashMap

object oca {
    /** See [ViewUtils.viewMap]. */
    @JvmField
    val a: WeakHashMap<View, Any> = ViewUtils.viewMap
}
