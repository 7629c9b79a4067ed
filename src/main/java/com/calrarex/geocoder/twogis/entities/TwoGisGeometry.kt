/*
 * Sealed set of geometry shapes whose coordinates stay as raw JSON arrays; a geometry collection
 * holds its nested geometries the same way.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * With default Json settings,
 * {"type":"com.calrarex.geocoder.twogis.entities.TwoGisGeometry.Polygon","coordinates":[]} decodes
 * to a Polygon with an empty array.
 */
@Serializable
sealed class TwoGisGeometry {
    companion object

    @Serializable
    data class GeometryCollection(
        val geometries: JsonArray?
    ) : TwoGisGeometry() {
        companion object
    }

    @Serializable
    data class MultilineString(
        val coordinates: JsonArray?
    ) : TwoGisGeometry() {
        companion object
    }

    @Serializable
    data class Polygon(
        val coordinates: JsonArray?
    ) : TwoGisGeometry() {
        companion object
    }
}
