package telsanix.client.domain.main_entities.geopoint

import unnamed.MapLocation

/** A point of an order's route: where it is (latitude, longitude), the address text shown for it and the entrance picked. */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
    val description: String? = null,
    val entrance: String? = null,
) : java.io.Serializable

/** The point's place on the map. */
val GeoPoint.location: MapLocation
    get() = MapLocation(latitude, longitude)

/** The entrance picked for [point], if any. */
fun getEntrance(point: GeoPoint): String? = point.entrance

fun GeoPoint.copyWithEntrance(value: String): GeoPoint = copy(entrance = value)
