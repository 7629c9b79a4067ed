/*
 * Holds a shape either as a JTS polygon or as nothing, and shares one GeometryFactory.
 */
package unnamed

import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon

/** A firm's service area: a polygon, or none. */
sealed class MapShape {
    companion object {
        @JvmField
        val geometryFactory = GeometryFactory()
    }
}

data class PolygonBuilder(val polygon: Polygon) : MapShape()

class EmptyPolygon : MapShape() {
    /**
     * Every EmptyPolygon equals every other, so all of them hash to 0.
     */
    override fun equals(other: Any?) = other is EmptyPolygon

    override fun hashCode() = 0
}
