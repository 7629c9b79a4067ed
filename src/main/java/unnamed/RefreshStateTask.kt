package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the main screen's state from the server ([MainViewModel.refreshState]). */
class RefreshStateTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) = viewModel.refreshState()
}
