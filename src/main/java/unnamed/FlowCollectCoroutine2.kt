/*
 * Runs screen.collectFrom(source) while the lifecycle is at least at state, and cancels it when
 * the lifecycle drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LifecycleOwner.collectFlow(
    state: Lifecycle.State,
    source: FlowSource,
    screen: ScreenCollector
) {
    lifecycle.repeatOnLifecycle(state) {
        screen.collectFrom(source)
    }
}
