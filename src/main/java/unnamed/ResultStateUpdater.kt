/*
 * Sends the entered key for verification and clears the loading flag. It then posts a success
 * event, or a failure event carrying the error message and the key.
 */
package unnamed

class ResultStateUpdater(
    private val viewModel: VerificationViewModel,
    private val key: String,
) {

    suspend fun update() {
        val result = viewModel.repository.verify(viewModel.requestKey, key.F())
        // A success holding null counts as a failure.
        if (result.valueOrNull() == null) {
            viewModel.isLoading.value = false
            val error = result.errorOrNull()
            val message = when {
                error != null -> error.d1()
                else -> null
            } ?: ""
            viewModel.events.o(FailureEvent(message, FailedInput(key)))
        } else {
            viewModel.isLoading.value = false
            viewModel.events.o(SuccessEvent)
        }
    }
}
