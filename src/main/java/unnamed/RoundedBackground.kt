package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A solid background of an app colour with rounded corners. */
class RoundedBackground(@ColorRes private val colorRes: Int, private val corners: CornerRadii) {
    fun createDrawable(): Drawable = GradientDrawable().apply {
        setColor(ContextCompat.getColor(AppContext.context, colorRes))
        cornerRadii = with(corners) {
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }
    }
}
