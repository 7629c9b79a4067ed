package unnamed

/** Density-independent pixels in screen pixels. */
object DimensionUtils {
    @JvmStatic
    fun toPx(dp: Int): Int = ViewUtils.dpToPxInt(dp)

    @JvmStatic
    fun toPxFloat(dp: Float): Float = ViewUtils.dpToPx(dp)
}
