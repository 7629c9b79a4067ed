/*
 * Takes an owner from the host fragment via K, builds a block from the flow and the alert
 * fragment, and passes both with the state to c94.j0.
 */
package unnamed

import androidx.fragment.app.Fragment
import telsanix.client.options.critical.CriticalOptionsAlertFragment

class CriticalOptionsCollector(
    private val hostFragment: Fragment,
    private val state: l05,
    private val flow: h93,
    private val fragment: CriticalOptionsAlertFragment,
) {

    suspend fun collect() {
        val owner = hostFragment.K()
        val block = fn1(flow, null, fragment)
        c94.j0(owner, state, block)
    }
}
