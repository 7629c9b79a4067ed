package unnamed

/** Where to put the map's camera: a place and a zoom. */
data class CameraTarget(val location: MapLocation, val zoom: Double)
