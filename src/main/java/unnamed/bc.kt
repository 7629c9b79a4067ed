package unnamed

/** A 1 dp border of [colorRes] (see [StrokeSpec]); [widths] are the left-out width arguments. */
class bc(private val colorRes: Int, @Suppress("UNUSED_PARAMETER") widths: tb2) {
    fun toStroke() = StrokeSpec(colorRes, 0)
}
