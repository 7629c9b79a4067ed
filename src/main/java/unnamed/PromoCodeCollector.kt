/*
 * Each collect call dispatches a PromoCodeAction carrying 15 and the promo code fragment to
 * navigator.
 */
package unnamed

import telsanix.client.promo.actions.promocode.PromoCodeFragment

class PromoCodeCollector(
    private val navigator: EventStream,
    private val fragment: PromoCodeFragment
) {
    suspend fun collect() {
        navigator.dispatch(PromoCodeAction(15, fragment))
    }
}
