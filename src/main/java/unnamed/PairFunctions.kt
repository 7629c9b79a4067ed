package unnamed

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The functions ActionPairs pairs up: for each value type, the conversion to its animation vector
 * (from*) and back (to*), handed on to animation-core's converters. A Float, B Int, C Dp, D DpOffset,
 * F Size, G Offset, H IntOffset, I IntSize.
 */
object PairFunctions {
    @JvmField val fromA = toVector(Float.VectorConverter)
    @JvmField val toA = fromVector(Float.VectorConverter)
    @JvmField val fromB = toVector(Int.VectorConverter)
    @JvmField val toB = fromVector(Int.VectorConverter)
    @JvmField val fromC = toVector(Dp.VectorConverter)
    @JvmField val toC = fromVector(Dp.VectorConverter)
    @JvmField val fromD = toVector(DpOffset.VectorConverter)
    @JvmField val toD = fromVector(DpOffset.VectorConverter)
    @JvmField val fromF = toVector(Size.VectorConverter)
    @JvmField val toF = fromVector(Size.VectorConverter)
    @JvmField val fromG = toVector(Offset.VectorConverter)
    @JvmField val toG = fromVector(Offset.VectorConverter)
    @JvmField val fromH = toVector(IntOffset.VectorConverter)
    @JvmField val toH = fromVector(IntOffset.VectorConverter)
    @JvmField val fromI = toVector(IntSize.VectorConverter)
    @JvmField val toI = fromVector(IntSize.VectorConverter)
}

/** The pair ActionPairs keeps apart: Rect to and from its animation vector. */
object ExtraPairFunctions {
    @JvmField val fromE = toVector(Rect.VectorConverter)
    @JvmField val toE = fromVector(Rect.VectorConverter)
}

@Suppress("UNCHECKED_CAST")
private fun toVector(converter: TwoWayConverter<*, *>): oj3 = object : oj3 {
    override fun x(obj: Any?): Any? = (converter.convertToVector as (Any?) -> Any?)(obj)
}

@Suppress("UNCHECKED_CAST")
private fun fromVector(converter: TwoWayConverter<*, *>): oj3 = object : oj3 {
    override fun x(obj: Any?): Any? = (converter.convertFromVector as (Any?) -> Any?)(obj)
}
