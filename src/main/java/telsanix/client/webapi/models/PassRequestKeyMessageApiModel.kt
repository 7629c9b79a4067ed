/*
 * Public empty class annotated for kotlinx serialization, with no fields.
 */
package telsanix.client.webapi.models

import kotlinx.serialization.Serializable

@Serializable
class PassRequestKeyMessageApiModel {}
