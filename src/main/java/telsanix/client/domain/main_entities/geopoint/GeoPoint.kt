package telsanix.client.domain.main_entities.geopoint

import unnamed.MapLocation

/** A point of an order's route: where it is (latitude, longitude) and the address text shown for it. */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
    val description: String? = null,
) : java.io.Serializable

/** The point's place on the map. */
val GeoPoint.location: MapLocation
    get() = MapLocation(latitude, longitude)
