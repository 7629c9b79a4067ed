package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks a view to [scale] of its size while it is pressed; the touch still reaches the view. */
class ScaleTouchEffect(private val scale: Float) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val size = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> scale
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> 1f
            else -> return false
        }
        view.animate().scaleX(size).scaleY(size).setDuration(100L).start()
        return false
    }
}
