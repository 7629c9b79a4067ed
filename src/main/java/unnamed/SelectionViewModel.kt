package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A list screen's selection: the index picked, null while none is. */
class SelectionViewModel : BaseViewModel() {
    val selected = MutableStateFlow<Int?>(null)
}

/** Selects the row [index], in the view model's scope. */
class SelectionJob(private val index: Int, continuation: Continuation<*>?, private val viewModel: SelectionViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selected.value = index
    }
}
