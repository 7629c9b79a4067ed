/*
 * Draws a map pin. onMeasure fixes the view's size, and onDraw paints the stick first, from the
 * head's bottom down to the view's foot, then the outer and inner circles over its top.
 */
package telsanix.client.core.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.ViewUtils

/**
 * The pin over the map's centre: a round head ([outerPaint] ring, [innerPaint] centre) on a stick
 * whose foot marks the point; [getChupaChupsPaddingInternal] is the stick's length.
 */
class ChupaChupsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @JvmField
    val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    @JvmField
    val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private val stickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = ViewUtils.dpToPx(2f)
    }

    /**
     * Aliases of the outer and inner paints, so changing their colours recolours the pin.
     */
    val mainPaint: Paint get() = outerPaint

    val accentPaint: Paint get() = innerPaint

    fun getChupaChupsPaddingInternal(): Float = ViewUtils.dpToPx(16f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs: the width is the 32dp head, and the height is the
        // head plus the 16dp stick, both converted by ViewUtils.
        val head = ViewUtils.dpToPxInt(32)
        setMeasuredDimension(head, head + getChupaChupsPaddingInternal().toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // The radius comes from the width, so the head spans the full width and ends at y = width,
        // where the stick starts; the inner circle has half that radius.
        val radius = width / 2f
        canvas.drawLine(radius, 2 * radius, radius, height.toFloat(), stickPaint)
        canvas.drawCircle(radius, radius, radius, outerPaint)
        canvas.drawCircle(radius, radius, radius / 2, innerPaint)
    }
}
