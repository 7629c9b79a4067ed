/*
 * Holds the proxy's answer: a required count and the orders left as an undecoded JSON array.
 */
package com.calrarex.clientproxy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

@Serializable
data class ClientProxyResponse(
    @SerialName("count") val count: Int,
    @SerialName("orders") val orders: JsonArray
)
