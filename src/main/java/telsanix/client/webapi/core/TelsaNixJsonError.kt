/*
 * Declares an internal, empty class annotated for kotlinx serialization.
 */
package telsanix.client.webapi.core

import kotlinx.serialization.Serializable

@Serializable
internal class TelsaNixJsonError {}
