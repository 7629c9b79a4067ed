package unnamed

/** A place on the earth: latitude and longitude in degrees. */
data class Point2(val latitude: Double, val longitude: Double) {
    companion object {
        @JvmField
        val ZERO = Point2(0.0, 0.0)
    }
}
