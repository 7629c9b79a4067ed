package unnamed

/** The input ran out before the mask was filled. */
object IncompleteFormat : FormatStatus
