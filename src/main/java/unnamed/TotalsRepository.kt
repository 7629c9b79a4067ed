package unnamed

/** Resets its state. */
interface TotalsRepository {
    fun reset()
}
