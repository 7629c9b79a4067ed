package unnamed

/** A mask slot that takes a digit. */
open class DigitSlot : MaskSlot
