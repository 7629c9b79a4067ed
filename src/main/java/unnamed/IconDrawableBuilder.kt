/*
 * Builds a drawable from a resource in AppContext's context, tints it when colorRes is given, and
 * wraps it in a single LayerDrawable layer of size.width by size.height.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** An icon from [drawableRes], tinted with [colorRes] when given, drawn at [size]. */
class IconDrawableBuilder(
    private val drawableRes: Int,
    private val colorRes: Int? = null,
    private val size: IconSize,
) {
    fun build(): Drawable {
        val context = AppContext.context
        // mutate keeps the tint from reaching other drawables of the same resource; a missing
        // resource throws.
        val icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)!!.mutate())
        colorRes?.let { DrawableCompat.setTint(icon, ContextCompat.getColor(context, it)) }
        return LayerDrawable(arrayOf(icon)).apply { setLayerSize(0, size.width, size.height) }
    }
}
