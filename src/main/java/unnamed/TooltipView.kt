package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A hint shown above a view of the screen, its [controller.anchor]; it lives in the screen's tooltip container. */
class TooltipView(context: Context) : AppCompatTextView(context) {
    val controller = Controller()

    init {
        alpha = 0f
        val padding = UiUtils.dp(8)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(0xEE333333.toInt())
        setTextColor(0xFFFFFFFF.toInt())
    }

    inner class Controller {
        var anchor: View? = null

        /** Shows the hint above [anchor] ([visible] and an anchor set), else hides it; [animate] fades. */
        fun update(visible: Boolean, animate: Boolean) {
            val target = anchor
            val container = parent as? View
            val alphaTo = if (visible && target != null && container != null) 1f else 0f
            if (alphaTo == 1f) {
                val anchorAt = IntArray(2)
                val containerAt = IntArray(2)
                target!!.getLocationInWindow(anchorAt)
                container!!.getLocationInWindow(containerAt)
                x = (anchorAt[0] - containerAt[0]).toFloat()
                y = (anchorAt[1] - containerAt[1] - height).toFloat()
            }
            if (animate) animate().alpha(alphaTo).setDuration(150L).start() else alpha = alphaTo
        }
    }
}
