package unnamed

/** Which point of the route a search edits. */
enum class PointPosition { First, Last }
