/*
 * Gets a list item by index, or null when the list is null or the index is out of range.
 */
package unnamed

/** List helpers. */
object ListHelpers {
    @JvmStatic
    fun <T> itemAt(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
