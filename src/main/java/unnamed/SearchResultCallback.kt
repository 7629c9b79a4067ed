package unnamed

import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.MainHostFragment

/**
 * The address search's answer: the picked point becomes the route's first or last point; a last
 * point is added when the route has only its start.
 */
class SearchResultCallback(private val host: MainHostFragment, fragment: MainHostFragment) : (PointPosition, GeoPoint) -> Unit {
    override fun invoke(position: PointPosition, point: GeoPoint) {
        val points = host.points()
        host.mainViewModel().pointsFlow.value = when {
            position == PointPosition.First -> listOf(point) + points.drop(1)
            points.size < 2 -> listOfNotNull(points.firstOrNull(), point)
            else -> points.dropLast(1) + point
        }
    }
}
