package unnamed

/** A place on the map (latitude, longitude): the maps code's [GeoPoint]; [GeoPoint.UNDEFINED] while the map knows none. */
typealias MapLocation = GeoPoint
