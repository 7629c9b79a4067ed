package unnamed

/** Helpers of collections. */
object CollectionUtils {
    /** The first element of [list]; it must not be empty. */
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1
}
