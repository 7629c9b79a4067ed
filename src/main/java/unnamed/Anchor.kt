package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Compose's [LayoutCoordinates] with points packed in Longs and boxes as [Bounds], so that Java callers
 * (ScrollBoundsClamper) can use them; each member hands on to the coordinates.
 */
class Anchor(private val coordinates: LayoutCoordinates) {
    val isAttached: Boolean
        get() = coordinates.isAttached

    /** The box of [source] in this anchor's space, clipped to the layouts between them when [clip]. */
    fun localBoundsOf(source: Anchor, clip: Boolean): Bounds =
        coordinates.localBoundingBoxOf(source.coordinates, clip).let { Bounds(it.left, it.top, it.right, it.bottom) }

    /** The packed [point] of [source]'s space in this anchor's space. */
    fun localPositionOf(source: Anchor, point: Long): Long =
        coordinates.localPositionOf(source.coordinates, Offset(point)).packedValue
}
