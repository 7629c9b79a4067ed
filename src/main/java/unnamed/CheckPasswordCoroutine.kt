/*
 * Runs a password-check collector for the fragment whenever the owner's lifecycle is at or above
 * the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import telsanix.client.authorization.EnterPasswordFragment

class CheckPasswordCoroutine(
    private val scope: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val repository: ContactReasonsCoordinator,
    private val fragment: EnterPasswordFragment
) {
    suspend fun run() {
        // Suspends until the owner is destroyed; the collector is cancelled below minActiveState
        // and started again each time that state is regained.
        scope.lifecycle.repeatOnLifecycle(minActiveState, PasswordCheckCollector(repository, null, fragment))
    }
}
