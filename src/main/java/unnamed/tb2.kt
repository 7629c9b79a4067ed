package unnamed

/** Corner radii in pixels, clockwise from the top left (see [CornerRadii]). */
class tb2(private val topLeft: Float, private val topRight: Float, private val bottomRight: Float, private val bottomLeft: Float) {
    fun toCornerRadii() = CornerRadii(topLeft, topRight, bottomRight, bottomLeft)
}
