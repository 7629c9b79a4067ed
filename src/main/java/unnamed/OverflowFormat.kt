package unnamed

/** The mask is filled and input is left over. */
object OverflowFormat : FormatStatus
