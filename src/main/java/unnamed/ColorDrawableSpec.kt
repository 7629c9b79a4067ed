package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** A plain fill of the colour [colorRes]; the other arguments are the compiled call's left-out ones. */
class ColorDrawableSpec(
    private val colorRes: Int,
    @Suppress("UNUSED_PARAMETER") first: Any?,
    @Suppress("UNUSED_PARAMETER") second: Any?,
    @Suppress("UNUSED_PARAMETER") third: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int
) {
    fun create(): Drawable = ColorDrawable(ContextCompat.getColor(AppContext.context, colorRes))
}
