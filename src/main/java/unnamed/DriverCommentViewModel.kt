package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The comment for the driver being written; not yet joined to MainViewModel.commentFlow (the main screen's comment). */
class DriverCommentViewModel : BaseViewModel() {
    val comment = MutableStateFlow("")
}

/** Takes [text] as the comment, in the view model's scope. */
class DriverCommentJob(private val viewModel: DriverCommentViewModel, private val text: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.comment.value = text
    }
}
