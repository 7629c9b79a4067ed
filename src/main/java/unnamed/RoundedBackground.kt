package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A solid background of an app colour with rounded corners and an optional [border]. */
class RoundedBackground(
    @ColorRes private val colorRes: Int,
    private val corners: CornerRadii,
    private val border: StrokeSpec? = null,
) {
    /** The compiled default-arguments call; [extra] and [defaults] are the left-out arguments. */
    constructor(
        colorRes: Int,
        corners: CornerRadii,
        border: StrokeSpec?,
        @Suppress("UNUSED_PARAMETER") extra: Any?,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) : this(colorRes, corners, border)

    /** The compiled default-arguments call with one left-out argument ([extra]). */
    constructor(colorRes: Int, corners: CornerRadii, border: StrokeSpec?, @Suppress("UNUSED_PARAMETER") extra: Any?) :
        this(colorRes, corners, border)

    fun createDrawable(): Drawable = GradientDrawable().apply {
        val context = AppContext.context
        setColor(ContextCompat.getColor(context, colorRes))
        cornerRadii = with(corners) {
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }
        border?.let { setStroke(it.width, ContextCompat.getColor(context, it.colorRes), it.dash ?: 0f, it.dash ?: 0f) }
    }

    fun create(): Drawable = createDrawable()

    fun toDrawable(): Drawable = createDrawable()

    fun build(): Drawable = createDrawable()
}
