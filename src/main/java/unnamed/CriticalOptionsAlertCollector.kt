/*
 * Dispatches one OptionsAlertConsumer, built from the fragment and 3, to the navigator on each
 * collect.
 */
package unnamed

import telsanix.client.options.critical.CriticalOptionsAlertFragment

class CriticalOptionsAlertCollector(
    private val navigator: EventStream,
    private val fragment: CriticalOptionsAlertFragment
) {
    suspend fun collect() {
        navigator.dispatch(OptionsAlertConsumer(fragment, 3))
    }
}
