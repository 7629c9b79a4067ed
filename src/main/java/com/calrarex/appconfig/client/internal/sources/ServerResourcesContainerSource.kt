package com.calrarex.appconfig.client.internal.sources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class ServerResourcesContainerSource {
    /**
     * Response envelope; respVersion is optional and decodes as null when the key is absent.
     */
    @Serializable
    private class ResourcesProviderResp<T>(
        @SerialName("data") val data: T,
        @SerialName("respVersion") val respVersion: String? = null,
    )
}
