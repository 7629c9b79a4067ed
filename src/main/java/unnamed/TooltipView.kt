package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout

/** A hint shown above a view of the screen, its [controller.anchor]; it lives in the screen's tooltip container. */
class TooltipView(context: Context) : AppCompatTextView(context) {
    val controller = Controller()

    init {
        alpha = 0f
        // A small tip: as large as its text, whatever container it is added to.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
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
                // An anchor not laid out yet has no place: the hint takes its place once it is laid out.
                if (target!!.isLaidOut) place(target, container!!) else target.doOnLayout { if (anchor === it) place(it, container!!) }
            }
            if (animate) animate().alpha(alphaTo).setDuration(150L).start() else alpha = alphaTo
        }

        private fun place(target: View, container: View) {
            val anchorAt = IntArray(2)
            val containerAt = IntArray(2)
            target.getLocationInWindow(anchorAt)
            container.getLocationInWindow(containerAt)
            // Its size for its text now, as the next layout gives it.
            measure(View.MeasureSpec.makeMeasureSpec(container.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
            x = (anchorAt[0] - containerAt[0]).coerceAtMost(container.width - measuredWidth).toFloat()
            y = (anchorAt[1] - containerAt[1] - measuredHeight).toFloat()
        }
    }
}
