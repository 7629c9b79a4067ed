package unnamed

/** A pattern character kept as it is. */
class CharSymbol(value: Char) : FixedSlot(value), TypeSymbol
