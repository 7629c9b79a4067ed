/*
 * Describes one entrance: a typed polymorphic geometry, raw JSON building and viewpoint objects,
 * plus name, purpose and type strings.
 */
package com.calrarex.geocoder.yandex.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class YandexEntrance(
    val geoPoint: YandexGeometry?,

    val building: JsonObject?,

    val name: String?,

    val purpose: String?,

    val type: String?,

    val viewpoint: JsonObject?
) {
    companion object
}
