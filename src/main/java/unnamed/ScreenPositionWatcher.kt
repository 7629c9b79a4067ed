/*
 * Polls the map view's on-screen position once per tick while the scope is active and calls
 * onMoved whenever it changed.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class ScreenPositionWatcher(
    private val mapView: MapContainer
) {
    suspend fun watch(scope: CoroutineScope) {
        // After every tick, re-read the view's position on screen and report a change
        while (isScopeActive(scope)) {
            checkContextElement(coroutineContext[MonotonicFrameClock.Key])
            awaitTick(ScreenPositionTick)
            mapView.location.let {
                // Old coordinates are read before getLocationOnScreen overwrites the same shared
                // array; for example, [10,20] becoming [10,25] triggers onMoved.
                val x = it[0]
                val y = it[1]
                mapView.view.getLocationOnScreen(it)
                if (x != it[0] || y != it[1]) {
                    mapView.onMoved()
                }
            }
        }
    }
}
