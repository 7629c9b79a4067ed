package unnamed

/** Helpers of collections. */
object CollectionUtils {
    /** The first element of [list]; it must not be empty. */
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** The elements of [first], then those of [second], in a new list. */
    @JvmStatic
    fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /** The [items] that are not null. */
    @JvmStatic
    fun <T : Any> nonNullList(vararg items: T?): List<T> = listOfNotNull(*items)

    @JvmStatic
    fun <T> singletonListOf(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun <T> listOf(items: Array<out T>): List<T> = items.asList()
}
