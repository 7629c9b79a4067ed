/*
 * Fetches on the IO dispatcher. It then emits SuccessMessage for true, a generic ErrorMessage for
 * false, and the error's own message on failure.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ResultRepository.loadResult() {
    val result = withContext(Dispatchers.IO) { fetchResult() }
    result.getValueOrNull()?.let {
        speechFlow.emit(if (it) SuccessMessage else ErrorMessage(GenericError.localMessage()))
    }
    result.getErrorOrNull()?.let { speechFlow.emit(ErrorMessage(it.localMessage())) }
}
