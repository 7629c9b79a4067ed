/*
 * Turns process-wide lifecycle callbacks into a StateFlow of AppLifecycleState, starting at
 * DidEnterForeground. Each callback launches an emit on the main dispatcher, so the value changes
 * after the callback returns; onStart and onStop do nothing. StateFlow drops a value equal to the
 * current one, so onCreate followed by onResume yields one foreground update.
 */
package com.calrarex.applifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppLifecycleOwner
import unnamed.AppLifecycleState

internal object AppLifecycleOwnerImpl: DefaultLifecycleObserver, AppLifecycleOwner {
    val lifecycleState: MutableStateFlow<AppLifecycleState?> = MutableStateFlow(AppLifecycleState.DidEnterForeground)
    private val scope = CoroutineScope(Dispatchers.Main)

    // Registered last so that callbacks dispatched right away see the state and scope ready
    init {
        // addObserver must be called on the main thread, so the first access to this object
        // belongs there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        scope.launch {
            lifecycleState.emit(AppLifecycleState.DidEnterForeground)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        scope.launch {
            lifecycleState.emit(AppLifecycleState.DidEnterForeground)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        scope.launch {
            lifecycleState.emit(AppLifecycleState.DidEnterBackground)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        scope.launch {
            lifecycleState.emit(AppLifecycleState.WillTerminate)
        }
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }
}
