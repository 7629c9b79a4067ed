package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

/** Whether the soft keyboard is open, and its height in pixels (0 when closed). */
class KeyboardState(var height: Int) {
    val isOpen get() = height > 0
}

/** Keeps [state] at the height of the soft keyboard over [root], measured from the visible frame of [activity]'s window. */
class KeyboardLayoutListener(
    private val root: View,
    private val fragment: Fragment,
    private val state: KeyboardState,
    private val activity: Activity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!fragment.isAdded) return
        val visible = Rect().also { activity.window.decorView.getWindowVisibleDisplayFrame(it) }
        val hidden = root.rootView.height - visible.bottom
        // Less than a sixth of the screen is the navigation bar, not a keyboard.
        state.height = if (hidden > root.rootView.height / 6) hidden else 0
    }
}
