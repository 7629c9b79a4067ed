package unnamed

/** The arguments of a navigation that passes none. */
object EmptyNavArgs : Map<String, Any?> by emptyMap()
