package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import telsanix.client.domain.main_entities.geopoint.location
import telsanix.client.main.MainHostFragment

/**
 * Puts the main map's camera on [target]; without one, on the route's points: all of them when there are two
 * or more, the only one otherwise. With no points the camera stays.
 */
class CameraUpdateTask(
    private val fragment: MainHostFragment,
    private val target: CameraTarget?,
    private val animated: Boolean,
    continuation: Continuation<*>?,
) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        val controller = fragment.mapController()
        val duration = if (animated) 150 else -1
        val points = fragment.points()
        when {
            target != null -> controller.moveTo(target.location, target.zoom, duration)
            points.size >= 2 -> controller.showAll(points.map { it.location }, duration)
            points.size == 1 -> controller.panTo(duration, points[0].location)
        }
    }
}
