package unnamed

/** A symbol of a parsed mask pattern (see [TypeSignatureWriter]). */
interface TypeSymbol : MaskSlot
