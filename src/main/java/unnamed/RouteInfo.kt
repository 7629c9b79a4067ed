package unnamed

/** A route as a view state shows it: its points, its length and its legs. */
data class RouteInfo(val points: List<Any?>, val distance: Distance, val legs: List<Any?>)
