package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import telsanix.client.main.MainHostFragment

/**
 * The main screen's location search: waits until the user's location is known (at most [TIMEOUT_MILLIS]), then
 * ends the loading and lets the status view show the firm's message.
 */
class StatusSearchTask(private val fragment: MainHostFragment, continuation: Continuation<*>?) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        withTimeoutOrNull(TIMEOUT_MILLIS) { fragment.mainViewModel().userLocationFlow.first { it != null } }
        fragment.isLoading = false
        fragment.updateStatusView()
    }

    companion object {
        const val TIMEOUT_MILLIS = 10_000L
    }
}
