package unnamed

/** Corner radii in pixels, clockwise from the top left. */
data class CornerRadii(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomRight: Float = 0f,
    val bottomLeft: Float = 0f,
) {
    /**
     * The compiled default-arguments call: the top left, top right and bottom right radii as
     * given, the bottom left 0; [defaults] marks the radii the caller left out, which come as 0.
     */
    constructor(topLeft: Float, topRight: Float, bottomRight: Float, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(topLeft, topRight, bottomRight, 0f)

    /** The top corners by their start/end names (left to right), the bottom ones square. */
    constructor(topStartRadius: Float, topEndRadius: Float) : this(topStartRadius, topEndRadius, 0f, 0f)

    companion object {
        /** Square corners, a background's default. */
        @JvmField
        val DEFAULT: Lazy<CornerRadii> = lazy { CornerRadii() }
    }
}
