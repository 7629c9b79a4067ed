/*
 * Keeps option sources in one list, and shared is a single common instance.
 */
package unnamed

/** The registered option sources. */
class OptionRegistry {
    private val sources = ArrayList<Any?>()

    fun getSources(): List<Any?> = sources

    companion object {
        val shared = OptionRegistry()
    }
}
