package unnamed

import android.view.ViewTreeObserver

/** Kind 1: tells a [ScrollableTabBar]'s scroll listener of its horizontal scroll. */
class ne(private val target: Any, private val kind: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val bar = target as ScrollableTabBar
        bar.scrollXListener?.x(bar.scrollX)
    }
}
