package unnamed

/** Where the map reports a tap on one of its markers (a driver's car, an order's point). */
interface MarkerClickSource {
    fun onMarkerClick(marker: Any?)
}
