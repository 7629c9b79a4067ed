package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat

/** The size, in dp, of a drawn icon. */
class IconSizing(@JvmField val sizeDp: Int) {
    companion object {
        @JvmField
        val DEFAULTS = IconSizingDefaults()
    }
}

/** The icon sizes the app draws with. */
class IconSizingDefaults {
    val small = IconSizing(16)
    val medium = IconSizing(24)
}

/** The sizes of the route's marks: A the stop numbers and remove icons, C the last point's ring. */
object TaxiOrderApi {
    private val driverCacheA = IconSizing(24)
    private val driverCacheC = IconSizing(20)

    @JvmStatic
    fun getDriverCacheA(): IconSizing = driverCacheA

    @JvmStatic
    fun getDriverCacheC(): IconSizing = driverCacheC
}

/** The drawable [res] tinted with the colour [colorRes] (when given), [sizing] big, inset by [padding] px. */
class IconDrawableSpec(
    private val res: Int,
    private val colorRes: Int?,
    private val background: Any?,
    private val sizing: IconSizing,
    private val padding: Int,
    private val flags: Int,
) {
    fun build(): Drawable {
        val context = AppContext.context
        val icon = ContextCompat.getDrawable(context, res)!!.mutate()
        colorRes?.let { icon.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_IN) }
        val size = ViewUtils.dpToPx(sizing.sizeDp)
        icon.setBounds(0, 0, size, size)
        return object : InsetDrawable(icon, padding) {
            override fun getIntrinsicWidth() = size + 2 * padding
            override fun getIntrinsicHeight() = size + 2 * padding
        }
    }
}

/** [text] drawn in [typeface], centred in a square [sizing] big. */
class TextDrawableSpec(val text: String, val typeface: Typeface, val sizing: IconSizing) {
    fun build(color: Int): Drawable = object : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.typeface = typeface
            it.color = color
            it.textAlign = Paint.Align.CENTER
            it.textSize = ViewUtils.dpToPx(sizing.sizeDp) * 0.6f
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint)
        }

        override fun getIntrinsicWidth() = ViewUtils.dpToPx(sizing.sizeDp)
        override fun getIntrinsicHeight() = ViewUtils.dpToPx(sizing.sizeDp)
        override fun setAlpha(alpha: Int) = paint.setAlpha(alpha)
        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}

/** A round-cornered ([radius] px) fill of the colour [colorRes]. */
class BackgroundSpec(val colorRes: Int, val strokeColorRes: Int?, val strokeWidth: Int?, val radius: Int, val flags: Int) {
    fun build(): GradientDrawable = GradientDrawable().also {
        it.setColor(ContextCompat.getColor(AppContext.context, colorRes))
        it.cornerRadius = radius.toFloat()
    }
}

/** [text] in white over [background]: a numbered mark. */
class LayeredDrawableSpec(private val text: TextDrawableSpec, private val background: BackgroundSpec, private val flags: Int) {
    fun build(): Drawable = LayerDrawable(arrayOf(background.build(), text.build(android.graphics.Color.WHITE)))
}
