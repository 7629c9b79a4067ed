package unnamed

/** Gives the app-config code its key-value cache. */
object x31 {
    /** The cache over the app's default preferences. */
    @JvmStatic
    fun e(): gp8 = gp8(defaultStorage())
}
