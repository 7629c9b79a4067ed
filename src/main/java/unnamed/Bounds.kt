package unnamed

/** A box given by its edges, as Compose's Rect holds them, read as fields by Java callers. */
class Bounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    companion object {
        /** The empty box at the origin (Rect.Zero). */
        @JvmField
        val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}
