package unnamed

/** What the address search opens with: both fields' texts, hints, which one has focus and which point each edits. */
data class SearchArgs(
    val from: String,
    val fromHint: String,
    val fromFocused: Boolean,
    val fromPosition: PointPosition,
    val to: String,
    val toHint: String,
    val toFocused: Boolean,
    val toPosition: PointPosition,
    val hasRoute: Boolean,
) : java.io.Serializable
