/*
 * Holds a TwoGis address: the elevator, entrance door and entrances stay raw JSON, while the
 * region is decoded into a typed object.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
data class TwoGisAddress(
    val elevator: JsonObject?,

    val entranceDoor: JsonObject?,

    val entrances: JsonArray?,

    val region: TwoGisRegion?
) {
    companion object
}
