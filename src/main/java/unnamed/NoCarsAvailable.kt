package unnamed

/** No free car near the client (MainViewModel.carsAvailabilityFlow; otherwise it holds the cars near). */
class NoCarsAvailable private constructor() {
    companion object {
        @JvmField
        val INSTANCE = NoCarsAvailable()
    }
}
