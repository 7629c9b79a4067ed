package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Back on the start screen from the service choice: go on with the chosen firm, or leave when none was chosen. */
class ServiceChooseReturnJob(private val viewModel: StartViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.returnFromServiceChoice()
}
