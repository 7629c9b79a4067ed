package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView

object c94 {
    /** See [TextViewUtils.setLeftDrawable]. */
    @JvmStatic
    fun o0(view: TextView, drawable: Drawable?) = TextViewUtils.setLeftDrawable(view, drawable)
}
