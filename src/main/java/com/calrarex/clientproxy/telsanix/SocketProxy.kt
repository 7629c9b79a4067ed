/*
 * Groups socket payload shapes whose status is an integer, a string list or a JSON object.
 */
package com.calrarex.clientproxy.telsanix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

class SocketProxy {
    /**
     * Only the integer shape is bound to data, so a status list or object fails to decode here.
     */
    @Serializable
    data class ResponseData(
        @SerialName("action") val action: String,
        @SerialName("data") val myData: StatusIntData
    )

    @Serializable
    data class StatusIntData(
        @SerialName("status") val status: Int
    )

    @Serializable
    data class StatusListStringData(
        @SerialName("status") val status: List<String>
    )

    @Serializable
    data class StatusJsonObjectData(
        @SerialName("status") val status: JsonObject
    )
}
