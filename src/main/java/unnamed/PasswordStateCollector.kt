package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import telsanix.client.authorization.EnterPasswordFragment

/** Shows the entered code: keeps the PIN field in step and enables "continue" once there is a code. */
class PasswordStateCollector(
    fragment: EnterPasswordFragment,
    stage: LifecycleStage,
    flow: Flow<String>,
    continuation: Continuation<*>?,
    private val screen: EnterPasswordFragment,
) : StageCollector<String>(fragment, stage, flow) {
    override suspend fun emit(value: String) {
        val pin = screen.binding.enterPasswordPinView
        if (pin.text.toString() != value) pin.setText(value)
        screen.binding.continueButton.isEnabled = value.isNotBlank() && !screen.viewModel.progressState.value
    }
}
