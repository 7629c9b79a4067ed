package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import telsanix.client.authorization.EnterPasswordFragment

/** Shows the seconds left before the code may be asked again; at 0 the resend button is enabled. */
class TimerStateCollector(
    fragment: EnterPasswordFragment,
    stage: LifecycleStage,
    flow: Flow<Int>,
    continuation: Continuation<*>?,
    private val screen: EnterPasswordFragment,
) : StageCollector<Int>(fragment, stage, flow) {
    override suspend fun emit(value: Int) {
        val binding = screen.binding
        binding.nextRequestText.visibility = if (value > 0) android.view.View.VISIBLE else android.view.View.GONE
        binding.resendButton.isEnabled = value == 0
        binding.resendButton.text = if (value > 0) "%d:%02d".format(value / 60, value % 60) else Extensions.localizer().get("sendAgain")
    }
}
