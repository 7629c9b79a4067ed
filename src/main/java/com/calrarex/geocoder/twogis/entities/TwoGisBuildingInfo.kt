/*
 * Describes a building: an active flag, one typed organization beside a raw organizations array,
 * the typed address and a purpose name.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

@Serializable
data class TwoGisBuildingInfo(
    val active: Boolean?,

    val organization: TwoGisOrganization?,

    val organizations: JsonArray?,

    val address: TwoGisAddress?,

    val purposeName: String?
) {
    companion object
}
