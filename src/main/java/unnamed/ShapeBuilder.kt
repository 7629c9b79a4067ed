package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

/** A rectangle filled with the colour resource [colorPrimary], its corners rounded as [corners] say. */
class ShapeBuilder(private val colorPrimary: Int, private val corners: CornerRadii? = null) {
    fun build(): Drawable = GradientDrawable().apply {
        setColor(ContextCompat.getColor(AppContext.context, colorPrimary))
        corners?.let {
            cornerRadii = floatArrayOf(it.topLeft, it.topLeft, it.topRight, it.topRight, it.bottomRight, it.bottomRight, it.bottomLeft, it.bottomLeft)
        }
    }
}

/** The plain background of the promo screens (see [ShapeBuilder]). */
typealias RoundedBackgroundBuilder = ShapeBuilder
