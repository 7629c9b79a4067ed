/*
 * Holds a Yandex address: gar, elevator, entrance door and entrances stay raw JSON, while the
 * region decodes into a typed object.
 */
package com.calrarex.geocoder.yandex.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
data class YandexAddress(
    val gar: JsonObject?,

    val elevator: JsonObject?,

    val entranceDoor: JsonObject?,

    val entrances: JsonArray?,

    val region: YandexRegion?
) {
    companion object
}
