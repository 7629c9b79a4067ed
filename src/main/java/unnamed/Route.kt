package unnamed

import telsanix.client.domain.main_entities.geopoint.GeoPoint

/** The road route through an order's points: its length ([Distance.value], in the server's unit) and its legs. */
data class Route(val distance: Distance, val legs: List<Leg>, val path: List<GeoPoint> = emptyList()) {
    data class Distance(val value: Double)

    /** One leg; [duration] in minutes, null when the server gave none. */
    data class Leg(val duration: Int?)

    companion object {
        @JvmField
        val EMPTY = Route(Distance(0.0), emptyList())
    }
}
