package unnamed

/** Which input characters a slot takes. */
object CharFilters {
    @JvmField
    val DIGIT: (Char) -> Boolean = Char::isDigit

    @JvmField
    val LETTER: (Char) -> Boolean = Char::isLetter
}
