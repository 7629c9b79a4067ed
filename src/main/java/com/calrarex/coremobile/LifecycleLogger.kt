/*
 * Logs every lifecycle callback of an observed owner through AppLogger, passing the owner's simple
 * class name and the event name as a lambda.
 */
package com.calrarex.coremobile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AppLogger

private class LifecycleLogger<T: LifecycleOwner>: DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // simpleName is null for anonymous classes, and toString() then gives the text "null".
        AppLogger.d(owner::class.simpleName.toString()) { "onCreate" }
    }

    override fun onPause(owner: LifecycleOwner) {
        AppLogger.d(owner::class.simpleName.toString()) { "onPause" }
    }

    override fun onResume(owner: LifecycleOwner) {
        AppLogger.d(owner::class.simpleName.toString()) { "onResume" }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppLogger.d(owner::class.simpleName.toString()) { "onDestroy" }
    }

    override fun onStart(owner: LifecycleOwner) {
        AppLogger.d(owner::class.simpleName.toString()) { "onStart" }
    }

    override fun onStop(owner: LifecycleOwner) {
        AppLogger.d(owner::class.simpleName.toString()) { "onStop" }
    }
}
