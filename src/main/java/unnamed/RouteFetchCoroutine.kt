/*
 * Fetches a route for a copy of an order and publishes it as routeType. The route chosen depends
 * on the order's status. Before the trip, it runs from the driver to the first point. While
 * running with loading points, it runs from the driver to the last point. Otherwise a full-order
 * route is requested only when none is set, and any other status clears the route.
 */
package unnamed

import telsanix.client.domain.main_entities.geopoint.getLocation

class RouteFetchCoroutine(
    private val orderCopy: Order,
    private val controller: OrderPointsController
) {
    suspend fun run() {
        with(controller) {
            with(this@RouteFetchCoroutine.orderCopy) {
                when (status) {
                    OrderStatus.WAITING_FOR_DRIVER, OrderStatus.ON_THE_WAY -> {
                        // Without a driver or a known driver location, nothing is fetched and the
                        // order state is left as it was.
                        val driver = driver ?: return
                        val driverLocation = driver.location ?: return

                        //fetch route from driver to first order point
                        val firstPoint = points.first().getLocation()

                        val steps = listOf(driverLocation, firstPoint)
                        val routeResp = controller.locationSource.fetchRoute(steps)
                        log("Route order $routeResp")

                        // A failed fetch gives a null valueOrNull, which is stored as EMPTY.
                        orderState.value = copy(routeType = routeResp.valueOrNull ?: RouteType.EMPTY)
                    }

                    OrderStatus.RUNNING -> {
                        if (settings.isLoadingPoints().value) {
                            val driver = driver ?: return
                            val driverLocation = driver.location ?: return

                            //fetch route from driver to last order point
                            val lastPoint = if (this.points.size >= 2) this.points.last().getLocation() else null
                            lastPoint ?: return

                            val steps = listOf(driverLocation, lastPoint)
                            val routeResp = controller.locationSource.fetchRoute(steps)

                            orderState.value = copy(routeType = routeResp.valueOrNull ?: RouteType.EMPTY)
                        }
                        else if (this.routeType == RouteType.EMPTY) {
                            // Unlike the branches above, this route covers every order point,
                            // keyed by the order id, with no driver location.
                            val routeLocations = points.map { Point(it.latitude, it.longitude) }
                            val routeResp = controller.locationSource.route(id, routeLocations)

                            orderState.value = copy(routeType = routeResp.valueOrNull ?: RouteType.EMPTY)
                        }
                    }
                    else -> {
                        // Any status not handled above, such as a finished order, publishes the
                        // copy with its route cleared.
                        controller.orderState.value = copy(routeType = RouteType.EMPTY)
                    }
                }
            }
        }
    }
}
