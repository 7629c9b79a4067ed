package unnamed

object BooleanUtils {
    /** Null counts as false. */
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value.orFalse()
}
