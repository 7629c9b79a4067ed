/*
 * Describes one entrance by its polymorphic geometry, plus a purpose string and a type string.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable

@Serializable
data class TwoGisEntrance(
    val geoPoint: TwoGisGeometry?,

    val purpose: String?,

    val type: String?
) {
    companion object
}
