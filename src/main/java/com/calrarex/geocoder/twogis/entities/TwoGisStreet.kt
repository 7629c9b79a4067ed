/*
 * Every street field is a nullable string with no default, so under default Json settings each key
 * must still be present.
 */
package com.calrarex.geocoder.twogis.entities

import kotlinx.serialization.Serializable

@Serializable
data class TwoGisStreet(
    val type: String?,

    val status: String?,

    val prefix: String?,

    val postfix: String?,

    val abbrname: String?,

    val generalName: String?
) {
    companion object
}
