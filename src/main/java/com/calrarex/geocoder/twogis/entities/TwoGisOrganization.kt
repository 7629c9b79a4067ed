/*
 * Wraps an organization whose whole storage payload is kept as one raw JSON object.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TwoGisOrganization(
    val storage: JsonObject?
) {
    companion object
}
