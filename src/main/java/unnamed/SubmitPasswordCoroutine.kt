/*
 * Runs a password-submit collector for the dialog state whenever the owner's lifecycle is at or
 * above the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class SubmitPasswordCoroutine(
    private val scope: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val repository: ContactReasonsCoordinator,
    private val dialogState: DialogState
) {
    suspend fun run() {
        // Suspends until the owner is destroyed, restarting the collector each time minActiveState
        // is regained.
        scope.lifecycle.repeatOnLifecycle(minActiveState, PasswordSubmitCollector(repository, null, dialogState))
    }
}
