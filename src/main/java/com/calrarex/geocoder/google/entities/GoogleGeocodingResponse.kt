/*
 * Models the outcomes of a Google geocoding lookup as one sealed, serializable hierarchy: Success
 * carries an optional formatted address, Failure carries a status and a message, and
 * UnsupportedPlatform carries only a message.
 */
package com.calrarex.geocoder.google.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class GoogleGeocodingResponse {
    /**
     * Empty companion objects let extension functions be declared on each type's companion.
     */
    companion object

    @Serializable
    data class Success(
        val address: Address?
    ) : GoogleGeocodingResponse() {
        companion object

        @Serializable
        data class Address(
            val formattedAddress: String?
        ) {
            companion object
        }
    }

    @Serializable
    data class Failure(
        val status: String?,
        val errorMessage: String?
    ) : GoogleGeocodingResponse() {
        companion object
    }

    @Serializable
    data class UnsupportedPlatform(
        val errorMessage: String?
    ) : GoogleGeocodingResponse() {
        companion object
    }
}
