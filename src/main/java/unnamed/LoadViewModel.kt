package unnamed

import kotlin.Result
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a value that LoadAndSetValueCoroutine loads with [loader]; [valueState] keeps the last one loaded. */
class LoadViewModel(val loader: suspend () -> Any?) {
    val valueState = MutableStateFlow<Any?>(null)
}

/** Runs the view model's loader; a thrown error becomes a failed result. */
suspend fun LoadValueBlock(viewModel: LoadViewModel): Result<Any?> = runCatching { viewModel.loader() }
