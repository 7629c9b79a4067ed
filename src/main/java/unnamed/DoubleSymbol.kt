package unnamed

/** The pattern symbol `D`: a digit. */
object DoubleSymbol : DigitSlot(), TypeSymbol
