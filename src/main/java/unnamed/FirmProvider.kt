package unnamed

/** Gives the firm the user has chosen, or null. */
interface FirmProvider {
    fun current(): Firm?
}
