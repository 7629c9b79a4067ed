package unnamed

import androidx.compose.ui.geometry.Offset

/** A point packed in a Long, as Compose's Offset packs it; the helpers hand on to Offset. */
class LongPoint(@JvmField val packedValue: Long) {
    companion object {
        /** Offset.Zero, packed (both coordinates 0.0f). */
        @JvmField
        val DEFAULT_OFFSET: Long = 0L

        @JvmStatic
        fun getX(point: Long): Float = Offset(point).x

        @JvmStatic
        fun getY(point: Long): Float = Offset(point).y

        @JvmStatic
        fun equalsOffset(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

        @JvmStatic
        fun hashOffset(point: Long): Int = Offset(point).hashCode()

        /** The point as Compose's Offset, whose toString gives its coordinates. */
        @JvmStatic
        fun formatOffset(point: Long): Any = Offset(point)
    }
}
