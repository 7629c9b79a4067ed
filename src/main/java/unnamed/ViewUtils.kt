package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap

/** Pixel sizes and layout parameters of views. */
object ViewUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** [view]'s layout parameters when they hold margins, else null. */
    @JvmStatic
    fun marginLayoutParams(view: View): ViewGroup.MarginLayoutParams? = view.layoutParams as? ViewGroup.MarginLayoutParams

    /** Views' attached animators (kept weakly, as the views' own helpers keep them). */
    @JvmField
    val viewMap = WeakHashMap<View, Any>()

    /** Gives [view] [width] × [height] pixels (or MATCH_PARENT / WRAP_CONTENT) in its layout parameters. */
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPxInt(dp)

    @JvmStatic
    fun inflaterOf(view: View): android.view.LayoutInflater = android.view.LayoutInflater.from(view.context)

    /** The view with [id] in [view]'s tree, or null. */
    @JvmStatic
    fun findChildById(view: View, id: Int): View? = view.findViewById(id)

    /** The typeface of the app's texts in [context]. */
    @JvmStatic
    fun typefaceOf(context: android.content.Context): android.graphics.Typeface =
        android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, android.graphics.Typeface.BOLD)
}
