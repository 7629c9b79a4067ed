package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * An icon from the drawable [iconRes], coloured [colorRes] or, without it, with [tint], [sizePx]
 * pixels square (its own size when 0). [extra] and [defaults] are the compiled call's left-out
 * arguments.
 */
class IconDrawable(
    private val iconRes: Int,
    private val colorRes: Int?,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
    private val tint: IconTint?,
    private val sizePx: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int
) {
    /** The icon [iconRes] coloured [colorRes], drawn in [style]. */
    constructor(iconRes: Int, colorRes: Int?, style: IconStyle) : this(iconRes, colorRes, style, null, 0, 0)

    fun toDrawable(): Drawable = create()

    fun create(): Drawable {
        val context = AppContext.context
        val icon = DrawableCompat.wrap(requireNotNull(ContextCompat.getDrawable(context, iconRes)).mutate())
        (colorRes ?: tint?.colorRes)?.let { DrawableCompat.setTint(icon, ContextCompat.getColor(context, it)) }
        if (sizePx <= 0) return icon.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        // One layer of the given size, so that its own size is sizePx too.
        return LayerDrawable(arrayOf(icon)).apply {
            setLayerSize(0, sizePx, sizePx)
            setBounds(0, 0, sizePx, sizePx)
        }
    }
}
