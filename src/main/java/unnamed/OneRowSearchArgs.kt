package unnamed

/** A search for one point of the route: its text, the field's hint and which point it is. */
data class OneRowSearchArgs(val text: String, val hint: String, val type: SearchPointType) : java.io.Serializable

/** The point of the route one search is for. */
enum class SearchPointType { Intermediate, Last }
