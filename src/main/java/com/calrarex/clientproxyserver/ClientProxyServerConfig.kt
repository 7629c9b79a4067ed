/*
 * Carries the proxy server configuration, which holds only a required version string.
 */
package com.calrarex.clientproxyserver

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClientProxyServerConfig(
    @SerialName("version") val version: String
)
