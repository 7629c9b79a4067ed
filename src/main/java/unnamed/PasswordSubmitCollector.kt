package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The body that [SubmitPasswordCoroutine] repeats: shows every result of the password submit in [dialogState]. */
class PasswordSubmitCollector(
    private val results: Flow<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val dialogState: DialogState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        results.collect { dialogState.content = it }
    }
}
