/*
 * Describes a building: an active flag, a typed organization and address, a raw JSON license
 * object and a purpose name.
 */
package com.calrarex.geocoder.yandex.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class YandexBuildingInfo(
    val active: Boolean?,

    val organization: YandexOrganization?,

    val license: JsonObject?,

    val address: YandexAddress?,

    val purposeName: String?
) {
    companion object
}
