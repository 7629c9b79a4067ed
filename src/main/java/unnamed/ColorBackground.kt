package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A plain background of the app colour [colorRes]. */
class ColorBackground(@ColorRes private val colorRes: Int) {
    fun toDrawable(): Drawable = ColorDrawable(ContextCompat.getColor(AppContext.context, colorRes))
}
