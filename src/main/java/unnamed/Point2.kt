package unnamed

/** A place on the earth: latitude and longitude in degrees. */
data class Point2(val latitude: Double, val longitude: Double) {
    /** The latitude and longitude as a box's axes (LatLngBounds). */
    @JvmField val x: Double = latitude
    @JvmField val y: Double = longitude

    companion object {
        @JvmField
        val ZERO = Point2(0.0, 0.0)
    }
}
