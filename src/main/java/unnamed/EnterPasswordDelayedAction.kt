/*
 * Shows the keyboard 200 ms later, and skips it if the fragment has lost its activity in the
 * meantime.
 */
package unnamed

import kotlinx.coroutines.delay
import telsanix.client.authorization.EnterPasswordFragment

class EnterPasswordDelayedAction(
    private val fragment: EnterPasswordFragment,
) {

    suspend fun run() {
        delay(200L)
        val activity = fragment.activity
        if (activity != null) {
            Keyboard.show(activity)
        }
    }
}
