package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/** Pixel sizes and layout parameters of views. */
object ViewUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** [view]'s layout parameters when they hold margins, else null. */
    @JvmStatic
    fun marginLayoutParams(view: View): ViewGroup.MarginLayoutParams? = view.layoutParams as? ViewGroup.MarginLayoutParams
}
