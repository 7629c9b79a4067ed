package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** What a screen's collectors are bound to: a lifecycle owner, such as a fragment's view. */
typealias LifecycleHost = LifecycleOwner

fun LifecycleHost.hostLifecycle(): Lifecycle = lifecycle

/** Runs [block] each time the lifecycle reaches [state], cancelling it below; returns when destroyed. */
suspend fun Lifecycle.repeatWhileAtLeast(state: LifecycleStage, block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(state, block)
