/*
 * Internal serializable class nesting serializable CardInfoApiModel, which nests
 * AvailableCardInfoApiModel; all three are empty.
 */
package telsanix.client.webapi.models

import kotlinx.serialization.Serializable

@Serializable
internal class PaymentMethodsApiModel {

    @Serializable
    class CardInfoApiModel {

        @Serializable
        class AvailableCardInfoApiModel {}

    }

}
