/*
 * Pairs a required, non-null geometry with an optional stop; a missing geoPoint fails decoding.
 */
package com.calrarex.geocoder.yandex.entities

import kotlinx.serialization.Serializable

@Serializable
data class YandexRegion(
    val geoPoint: YandexGeometry,

    val geoPointSet: YandexStop?
) {
    companion object
}
