package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView

object TextViewUtils {
    /** Shows [drawable] left of the text (at its own size when it has none), keeping the other compound drawables. */
    @JvmStatic
    fun setLeftDrawable(view: TextView, drawable: Drawable?) {
        if (drawable != null && drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val d = view.compoundDrawables
        view.setCompoundDrawables(drawable, d[1], d[2], d[3])
    }
}
