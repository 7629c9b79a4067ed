package unnamed

import android.graphics.drawable.Drawable

/** A rounded background of [colorRes] with an optional border (see [RoundedBackground]). */
class ub2(
    private val colorRes: Int,
    private val corners: tb2,
    private val border: bc?,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    fun f(): Drawable = RoundedBackground(colorRes, corners.toCornerRadii(), border?.toStroke()).create()
}
