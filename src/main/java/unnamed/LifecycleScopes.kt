package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job

/** Coroutines tied to a [Lifecycle]. */
object LifecycleScopes {
    @JvmStatic
    fun scopeOf(lifecycle: Lifecycle) = Scope(lifecycle)

    class Scope(private val lifecycle: Lifecycle) {
        /** Runs [task] once the lifecycle is at least started; it is cancelled when the lifecycle is destroyed. */
        @Suppress("DEPRECATION")
        fun launchWhenReady(task: LaunchedTask): Job = lifecycle.coroutineScope.launchWhenStarted { task.run(this) }
    }
}
