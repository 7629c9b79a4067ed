/*
 * Gives callers a static I1 that forwards a nullable Int to Extensions.intOrZero.
 */
package unnamed

object wn3 {
    /** See [Extensions.intOrZero]. */
    @JvmStatic
    fun I1(value: Int?): Int = Extensions.intOrZero(value)
}
