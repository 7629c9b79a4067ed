package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while [fragment]'s view is at least in [stage], handing each value to [emit];
 * collection restarts each time the view comes back to [stage].
 */
abstract class StageCollector<T>(
    private val fragment: Fragment,
    private val stage: LifecycleStage,
    private val flow: Flow<T>,
) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(stage) { flow.collect { emit(it) } }
    }

    abstract suspend fun emit(value: T)
}
