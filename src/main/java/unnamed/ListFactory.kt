package unnamed

/** Lists from arrays. */
object ListFactory {
    /** The non-null items of [items], in order. */
    @JvmStatic
    fun <T : Any> of(items: Array<T?>): List<T> = items.filterNotNull()
}
