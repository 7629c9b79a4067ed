package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import telsanix.client.main.MainHostFragment

/** Moves the main map's camera back to [location] (the user's last known one), zoomed in; that place is the pickup again. */
class ResetLocationTask(
    private val fragment: MainHostFragment,
    private val location: MapLocation,
    continuation: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        fragment.moveCamera(location, true)
        MainMap.onCameraIdle(fragment, location)
    }
}
