/*
 * Keeps the password screen's continue and resend buttons in step with a running request. Each
 * emitted true disables both buttons.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import telsanix.client.authorization.EnterPasswordFragment

/** While a request runs, the buttons that would start another are disabled. */
class ProgressStateCollector(
    fragment: EnterPasswordFragment,
    stage: LifecycleStage,
    flow: Flow<Boolean>,
    continuation: Continuation<*>?,
    private val screen: EnterPasswordFragment,
) : StageCollector<Boolean>(fragment, stage, flow) {
    override suspend fun emit(value: Boolean) {
        val binding = screen.binding
        // Continue also needs a non-blank password, so a false emission with an empty password
        // still leaves it off.
        binding.continueButton.isEnabled = !value && screen.viewModel.passwordState.value.isNotBlank()
        // Resend waits for the timer to be exactly 0.
        binding.resendButton.isEnabled = !value && screen.viewModel.timerState.value == 0
    }
}
