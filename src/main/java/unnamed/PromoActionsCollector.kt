/*
 * Collects the flow into a dla built from 11 and the fragment.
 */
package unnamed

import telsanix.client.promo.actions.PromoActionsFragment

class PromoActionsCollector(
    private val flow: h93,
    private val fragment: PromoActionsFragment,
) {

    suspend fun collect() {
        flow.c(dla(11, fragment))
    }
}
