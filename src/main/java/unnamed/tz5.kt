package unnamed

/** Stand-in (androidx NavDestination). */
open class tz5
