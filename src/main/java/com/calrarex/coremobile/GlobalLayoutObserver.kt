/*
 * Ties a global layout listener holder to a lifecycle: start and stop flip its isObserving flag,
 * and destroy unregisters it from its view's tree observer.
 */
package com.calrarex.coremobile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.LifecycleOnGlobalLayoutListener

internal class GlobalLayoutObserver(
    private val holder: LifecycleOnGlobalLayoutListener,
): DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The view is held through viewRef; if it is already gone, there is nothing to unregister.
        val view = holder.viewRef.get() ?: return
        view.viewTreeObserver?.removeOnGlobalLayoutListener(holder)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The flag check makes a repeated onStart a no-op.
        if (holder.isObserving) return
        holder.isObserving = true

    }

    override fun onStop(owner: LifecycleOwner) {
        if (!holder.isObserving) return
        holder.isObserving = false
    }
}
