package unnamed

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * A global-layout listener of [view] that acts only while its lifecycle is started: [GlobalLayoutObserver]
 * (com.calrarex.coremobile) sets [isObserving] and detaches it when the lifecycle ends.
 */
abstract class LifecycleOnGlobalLayoutListener(view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    val viewRef = WeakReference(view)

    var isObserving = false

    final override fun onGlobalLayout() {
        if (isObserving) viewRef.get()?.let(::onLayout)
    }

    abstract fun onLayout(view: View)
}
