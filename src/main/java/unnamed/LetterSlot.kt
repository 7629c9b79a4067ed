package unnamed

/** A mask slot that takes a letter. */
open class LetterSlot : MaskSlot
