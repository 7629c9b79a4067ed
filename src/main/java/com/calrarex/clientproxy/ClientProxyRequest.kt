/*
 * Describes a client proxy request as JSON: a required conf block plus an optional cookie header,
 * an order object kept as raw JSON and a trim flag.
 */
package com.calrarex.clientproxy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ClientProxyRequest(
    @SerialName("conf") val conf: Conf,
    @SerialName("cookieHeader") val cookieHeader: String? = null,
    @SerialName("orderDTO") val orderDTO: JsonObject? = null,
    @SerialName("trimRequestData") val trimRequestData: Boolean? = null
) {
    /**
     * Each setting defaults to null, so any of them may be absent from input.
     */
    @Serializable
    data class Conf(
        @SerialName("dispatcherName") val dispatcherName: String? = null,
        @SerialName("htmlFilter") val htmlFilter: HtmlFilter? = null,
        @SerialName("method") val method: String? = null,
        @SerialName("ordersPath") val ordersPath: String? = null,
        @SerialName("preprocessor") val preprocessor: String? = null,
        @SerialName("urlPrefix") val urlPrefix: String? = null,
        @SerialName("urlSuffix") val urlSuffix: String? = null
    ) {
        /**
         * All five fields are required, so decoding fails if one is missing; class is a Kotlin
         * keyword, hence className.
         */
        @Serializable
        data class HtmlFilter(
            @SerialName("class") val className: String,
            @SerialName("id") val id: String,
            @SerialName("localName") val localName: String,
            @SerialName("namespaceURI") val namespaceUri: String,
            @SerialName("prefix") val prefix: String
        )
    }
}
