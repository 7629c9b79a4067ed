package unnamed

/** The pattern symbol `L`: a letter. */
object ObjectSymbol : LetterSlot(), TypeSymbol
