package unnamed

import kotlinx.coroutines.CoroutineScope

/** Makes the options chosen on the options sheet the order's ([OptionsViewModel.commit]). */
class SaveOptionsAction(private val viewModel: OptionsViewModel, completion: Any?) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) = viewModel.commit()
}
