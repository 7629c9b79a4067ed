package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

/** A filled rectangle of colour [colorRes] with [corners] and an optional [stroke] ([flags] tells which were left out). */
open class ShapeDrawableBuilder(
    private val colorRes: Int,
    private val corners: CornerRadii,
    private val padding: Any?,
    private val stroke: StrokeSpec?,
    flags: Int,
) {
    fun build(): Drawable = GradientDrawable().apply {
        val context = AppContext.context
        setColor(ContextCompat.getColor(context, colorRes))
        cornerRadii = floatArrayOf(
            corners.topLeft, corners.topLeft, corners.topRight, corners.topRight,
            corners.bottomRight, corners.bottomRight, corners.bottomLeft, corners.bottomLeft,
        )
        stroke?.let { setStroke(it.width, ContextCompat.getColor(context, it.colorRes), it.dash ?: 0f, it.dash ?: 0f) }
    }
}
