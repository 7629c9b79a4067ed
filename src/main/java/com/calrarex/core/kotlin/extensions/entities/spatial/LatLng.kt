/*
 * Holds a coordinate checked on construction.
 */
package com.calrarex.core.kotlin.extensions.entities.spatial

import kotlinx.serialization.Serializable

@Serializable
public class LatLng(
    public val latitude: Double,
    public val longitude: Double,
) {
    /**
     * Bounds are inclusive, so 90.0 passes and 90.5 throws IllegalStateException; NaN fails the
     * range test and throws too.
     */
    init {
        if (latitude !in -90.0..90.0) {
            error("Latitude must be in range -90..90. Latitude: $latitude")
        }
        if (longitude !in -180.0..180.0) {
            error("Longitude must be in range -180..180. Longitude: $longitude")
        }
    }
}
