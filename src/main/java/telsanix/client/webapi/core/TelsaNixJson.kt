/*
 * Internal generic serializable class; no member uses its type parameter T.
 */
package telsanix.client.webapi.core

import kotlinx.serialization.Serializable

@Serializable
internal class TelsaNixJson<T> {}
