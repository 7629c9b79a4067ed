package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's text query: the text last typed. */
class TextQueryViewModel : BaseViewModel() {
    val query = MutableStateFlow("")
}

/** Takes a typed [text] as the query, in the view model's scope. */
class TextQueryJob(private val viewModel: TextQueryViewModel, private val text: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.query.value = text
    }
}
