/*
 * Pairs a required, non-null geometry with an optional stop; a missing geoPoint fails decoding.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable

@Serializable
data class TwoGisRegion(
    val geoPoint: TwoGisGeometry,

    val geoPointSet: TwoGisStop?
) {
    companion object
}
