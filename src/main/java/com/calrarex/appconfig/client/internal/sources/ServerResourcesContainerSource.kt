/*
 * Decodes a server answer's envelope through the shared Json instance and returns only its data
 * payload; respVersion may be absent and is dropped.
 */
package com.calrarex.appconfig.client.internal.sources

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class ServerResourcesContainerSource {
    /** The `data` of an app-config answer [body], decoded by [serializer]. */
    fun <T> data(body: String, serializer: KSerializer<T>): T =
        unnamed.ApiConfig.json.decodeFromString(ResourcesProviderResp.serializer(serializer), body).data

    /**
     * Generic over T, so building its serializer needs T's serializer as the argument.
     */
    @Serializable
    private class ResourcesProviderResp<T>(
        @SerialName("data") val data: T,
        @SerialName("respVersion") val respVersion: String? = null,
    )
}
