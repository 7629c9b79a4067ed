/*
 * Holds a box of two corners and rejects, on construction, any box whose southwest longitude
 * exceeds the northeast one.
 */
package com.calrarex.core.kotlin.extensions.entities.spatial

import kotlinx.serialization.Serializable

@Serializable
public class LatLngBounds internal constructor(
    public val northeast: LatLng,
    public val southwest: LatLng
) {
    init {
        if (isCrossingPoleOfInaccessibility()) {
            error(
                "LatLngBounds crossing pole of inaccessibility (180th parallel) is unsupported. " +
                "Try to split range of longitude. \nSouthwest: $southwest \nNortheast: $northeast"
            )
        }
    }

    /**
     * Example: southwest longitude 170 and northeast -170 give 170 > -170, so construction throws;
     * equal longitudes pass.
     */
    public fun isCrossingPoleOfInaccessibility(): Boolean =
        southwest.longitude > northeast.longitude
}
