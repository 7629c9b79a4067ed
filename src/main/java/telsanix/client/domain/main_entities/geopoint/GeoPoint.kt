package telsanix.client.domain.main_entities.geopoint

import unnamed.MapLocation
import unnamed.Point2

/**
 * A point of an order's route: where it is (latitude, longitude), the address text shown for it and the entrance picked.
 * A geocoder's answer is a [GeoAddress] (its parts known) or a bare [GeoLocation].
 */
open class GeoPoint(
    open val latitude: Double,
    open val longitude: Double,
    open val description: String? = null,
    open val entrance: String? = null,
) : java.io.Serializable {
    fun copy(latitude: Double = this.latitude, longitude: Double = this.longitude, description: String? = this.description, entrance: String? = this.entrance) =
        GeoPoint(latitude, longitude, description, entrance)

    override fun equals(other: Any?): Boolean = other is GeoPoint && other.javaClass == javaClass &&
        other.latitude == latitude && other.longitude == longitude && other.description == description && other.entrance == entrance

    fun copyWithLocation(point: Point2): GeoPoint = moved(point)

    override fun hashCode(): Int = listOf(latitude, longitude, description, entrance).hashCode()

    override fun toString(): String = "GeoPoint(latitude=$latitude, longitude=$longitude, description=$description, entrance=$entrance)"

    /** An address a geocoder found: its town, street, house and organisation, the text shown being built from them. */
    data class GeoAddress(
        override val latitude: Double,
        override val longitude: Double,
        val city: String? = null,
        val street: String? = null,
        val house: String? = null,
        val orgName: String? = null,
    ) : GeoPoint(latitude, longitude, listOfNotNull(orgName, street, house, city).filter { it.isNotEmpty() }.joinToString(", "))

    /** A place known only by its coordinates ([exact]: the user set it). */
    data class GeoLocation(override val latitude: Double, override val longitude: Double, val exact: Boolean) :
        GeoPoint(latitude, longitude, "%.6f, %.6f".format(java.util.Locale.US, latitude, longitude))
}

/** The point's place on the map. */
val GeoPoint.location: MapLocation
    get() = MapLocation(latitude, longitude)

/** The entrance picked for [point], if any. */
fun getEntrance(point: GeoPoint): String? = point.entrance

fun GeoPoint.copyWithEntrance(value: String): GeoPoint = copy(entrance = value)

fun GeoPoint.getCity(): String? = (this as? GeoPoint.GeoAddress)?.city

fun GeoPoint.getStreet(): String? = (this as? GeoPoint.GeoAddress)?.street

fun GeoPoint.getHouse(): String? = (this as? GeoPoint.GeoAddress)?.house

fun GeoPoint.getOrgName(): String? = (this as? GeoPoint.GeoAddress)?.orgName

/** An address that names its town alone. */
fun GeoPoint.containsOnlyCity(): Boolean =
    this is GeoPoint.GeoAddress && !city.isNullOrEmpty() && street.isNullOrEmpty() && house.isNullOrEmpty() && orgName.isNullOrEmpty()

fun GeoPoint.toGeoLocation(): GeoPoint.GeoLocation = GeoPoint.GeoLocation(latitude, longitude, false)

/** The same point moved to [point] (an address keeps its parts). */
private fun GeoPoint.moved(point: Point2): GeoPoint = when (this) {
    is GeoPoint.GeoAddress -> GeoPoint.GeoAddress(point.latitude, point.longitude, city, street, house, orgName)
    is GeoPoint.GeoLocation -> GeoPoint.GeoLocation(point.latitude, point.longitude, exact)
    else -> GeoPoint(point.latitude, point.longitude, description, entrance)
}
