/*
 * Models three outcomes of an external address request as a sealed, serializable hierarchy: a
 * success with a raw JSON address and route-result arrays, a robot-detection reply, and invalid
 * content.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Decoding through this sealed base needs a class discriminator in the JSON to pick the subclass.
 */
@Serializable
sealed class TwoGisExternalAddressResponse {
    companion object

    @Serializable
    data class Success(
        val invalidRouteResultCodes: JsonArray?,

        val invalidRouteResultMessages: JsonArray?,

        val address: JsonObject?,

        val message: String?,

        val code: String?
    ) : TwoGisExternalAddressResponse()

    @Serializable
    data class DetectedAsRobot(
        val message: String?,

        val code: String?
    ) : TwoGisExternalAddressResponse()

    @Serializable
    data class InvalidResponseContent(
        val error: String?,

        val message: String?
    ) : TwoGisExternalAddressResponse()
}
