package unnamed

/** A banner ready to show: where, the address of its picture ("" without one) and its texts. */
data class BannerModel(
    val id: Int,
    val position: BannerPosition,
    val imageUrl: String,
    val title: String,
    val text: String,
    val caption: String,
)
