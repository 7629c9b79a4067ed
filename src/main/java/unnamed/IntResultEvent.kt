package unnamed

/** A screen's answer to the main screen: the index of the route's point to pick on the map (MainViewModel.onEvent). */
data class IntResultEvent(val index: Int)
