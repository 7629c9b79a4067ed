package unnamed

/** The input fills the mask exactly. */
object CompleteFormat : FormatStatus
