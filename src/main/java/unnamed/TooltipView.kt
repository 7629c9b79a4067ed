package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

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

    /** While shown, the hint takes its place again before each frame of the window (the panel moves, the anchor is laid out anew). */
    private val follow = ViewTreeObserver.OnPreDrawListener {
        val target = controller.anchor
        val container = parent as? View
        if (target != null && target.isLaidOut && container != null) controller.place(target, container)
        true
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(follow)
        super.onDetachedFromWindow()
    }

    inner class Controller {
        var anchor: View? = null

        /** Shows the hint above [anchor] ([visible] and an anchor set), else hides it; [animate] fades. */
        fun update(visible: Boolean, animate: Boolean) {
            val target = anchor
            val container = parent as? View
            val alphaTo = if (visible && target != null && container != null) 1f else 0f
            viewTreeObserver.removeOnPreDrawListener(follow)
            if (alphaTo == 1f) {
                viewTreeObserver.addOnPreDrawListener(follow)
                if (target!!.isLaidOut) place(target, container!!)
            }
            if (animate) animate().alpha(alphaTo).setDuration(150L).start() else alpha = alphaTo
        }

        fun place(target: View, container: View) {
            val anchorAt = IntArray(2)
            val containerAt = IntArray(2)
            target.getLocationInWindow(anchorAt)
            // Above the anchor's item (a class of the selector, whose lowest line the anchor is), covering none of its lines.
            val item = IntArray(2).also { (target.parent as? View ?: target).getLocationInWindow(it) }
            container.getLocationInWindow(containerAt)
            // Its size for its text now, as the next layout gives it.
            measure(View.MeasureSpec.makeMeasureSpec(container.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
            x = (anchorAt[0] - containerAt[0]).coerceAtMost(container.width - measuredWidth).toFloat()
            y = (item[1] - containerAt[1] - measuredHeight).toFloat()
        }
    }
}
