/*
 * Builds a medium icon through IconDrawableSpec with the given tint and padding, then shapes it by
 * style. ROUND puts it over a grey oval, MIRRORED flips it in right-to-left layouts, and no style
 * leaves it as it is.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

/** An icon [res] tinted with [tint] (when given), in [style], inset by [padding] px. */
class IconSpec(
    private val res: Int,
    private val tint: Int? = null,
    private val style: Style? = null,
    private val padding: Int = 0,
) {
    enum class Style { ROUND, MIRRORED }

    fun build(): Drawable {
        val icon = IconDrawableSpec(res, tint, null, IconSizing.DEFAULTS.medium, padding, 0).build()
        return when (style) {
            // The oval comes first in the layer array, so it is drawn beneath the icon.
            Style.ROUND -> LayerDrawable(arrayOf(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(androidx.core.content.ContextCompat.getColor(AppContext.context, telsanix.sevtaxi.pm.R.color.colorLightGrey4))
            }, icon))
            Style.MIRRORED -> icon.also { it.isAutoMirrored = true }
            null -> icon
        }
    }
}
