package unnamed

/** A mask slot that is always [value]. */
open class FixedSlot(@JvmField val value: Char) : MaskSlot
