package unnamed

/** How far formatted input fills its mask. */
interface FormatStatus
