package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import androidx.core.content.ContextCompat

/** A touch ripple of colour [colorRes] over [content], kept within the view's bounds. */
class RippleBuilder(private val colorRes: Int, private val content: Drawable?) {
    fun build(): Drawable = RippleDrawable(
        ColorStateList.valueOf(ContextCompat.getColor(AppContext.context, colorRes)), content, ColorDrawable(Color.WHITE)
    )
}
