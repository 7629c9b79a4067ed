/*
 * Models three outcomes of an external address request: a success that carries address, ads,
 * balance and meta as raw JSON, a robot-detection reply, and invalid content.
 */
package com.calrarex.geocoder.yandex.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The JSON needs a class discriminator to choose among these subclasses.
 */
@Serializable
sealed class YandexExternalAddressResponse {
    companion object

    @Serializable
    data class Success(
        val address: JsonObject?,

        val ads: JsonObject?,

        val balanceInfo: JsonObject?,

        val meta: JsonObject?
    ) : YandexExternalAddressResponse()

    @Serializable
    data class DetectedAsRobot(
        val message: String?,

        val code: String?
    ) : YandexExternalAddressResponse()

    @Serializable
    data class InvalidResponseContent(
        val error: String?,

        val message: String?
    ) : YandexExternalAddressResponse()
}
