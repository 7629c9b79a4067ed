package unnamed

/**
 * A past ride of the history (`history/list`): when, from where to where, for how much, and its [status]
 * ([CANCELLED], [DONE], or [RATED] once the client has rated it).
 */
data class RideInfo(
    val id: Int,
    val date: String,
    val from: String,
    val to: String,
    val price: Double?,
    var status: Int,
) {
    companion object {
        const val CANCELLED = 3
        const val DONE = 4
        const val RATED = 5
    }
}
