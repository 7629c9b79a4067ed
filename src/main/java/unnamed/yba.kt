/*
 * Gives callers a static a that returns whatever ViewIds.generate returns.
 */
package unnamed

object yba {
    /** See [ViewIds.generate]. */
    @JvmStatic
    fun a(): Int = ViewIds.generate()
}
