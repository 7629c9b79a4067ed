package unnamed

/** Reads [input] into [masks]: [take] gives the next input character a slot accepts, skipping others. */
class MaskCursor(@JvmField val input: String, @JvmField val masks: List<Mask>, @JvmField val terminated: Boolean) {
    @JvmField
    val remainder = CharQueue(input)

    /** The next character [filter] accepts (those before it are dropped), or null when the input runs out. */
    fun take(filter: (Char) -> Boolean): Char? {
        while (!remainder.isEmpty()) {
            val c = remainder.removeFirst()
            if (filter(c)) return c
        }
        return null
    }
}
