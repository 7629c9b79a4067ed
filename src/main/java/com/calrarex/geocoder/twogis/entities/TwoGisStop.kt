/*
 * Holds one optional geometry, decoded through the sealed geometry hierarchy.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable

@Serializable
data class TwoGisStop(
    val geometry: TwoGisGeometry?
) {
    companion object
}
