/*
 * Holds one optional geometry, decoded through the sealed geometry hierarchy.
 */
package com.calrarex.geocoder.yandex.entities

import kotlinx.serialization.Serializable

@Serializable
data class YandexStop(
    val geometry: YandexGeometry?
) {
    companion object
}
