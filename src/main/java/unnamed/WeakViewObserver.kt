package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Runs [action] each time [owner] resumes while [view] still exists; it registers itself and holds
 * all three weakly, so it keeps neither the view nor the screen alive.
 */
class WeakViewObserver(
    private val view: WeakReference<View>,
    owner: WeakReference<out LifecycleOwner>,
    private val action: WeakReference<out () -> Unit>,
) : LifecycleEventObserver {
    init {
        owner.get()?.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        if (view.get() == null) source.lifecycle.removeObserver(this) else action.get()?.invoke()
    }
}
