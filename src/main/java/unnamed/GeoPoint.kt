package unnamed

import kotlinx.serialization.Serializable

/** A point on the map; x is the longitude and y the latitude. */
@Serializable
data class GeoPoint(val latitude: Double = 0.0, val longitude: Double = 0.0) : java.io.Serializable {
    val x: Double get() = longitude
    val y: Double get() = latitude

    companion object {
        @JvmField
        val DEFAULT = GeoPoint()

        /** No place: what the map reports before it has a camera position. */
        @JvmField
        val UNDEFINED = GeoPoint(Double.NaN, Double.NaN)
    }
}
