package unnamed

/** The client's bonus balance; [EMPTY] while none is known. */
class Bonuses(val amount: Double) {
    companion object {
        @JvmField
        val EMPTY = Bonuses(0.0)
    }
}
