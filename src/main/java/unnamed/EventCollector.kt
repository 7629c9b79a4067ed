package unnamed

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import telsanix.client.authorization.EnterPasswordFragment
import telsanix.sevtaxi.pm.R

/**
 * Acts on the password screen's events: after login it goes back to the start screen (which then opens
 * the main screen), a blocked account goes to its reason, a failed request offers a retry.
 */
class EventCollector(
    fragment: EnterPasswordFragment,
    stage: LifecycleStage,
    flow: Flow<Any?>,
    continuation: Continuation<*>?,
    private val screen: EnterPasswordFragment,
) : StageCollector<Any?>(fragment, stage, flow) {
    override suspend fun emit(value: Any?) {
        when (value) {
            PasswordEvent.LoggedIn -> screen.findNavController().popBackStack(R.id.startFragment, false)
            is PasswordEvent.Blocked -> screen.findNavController()
                .navigate(R.id.action_enterPasswordFragment_to_blockReasonFragment, bundleOf("REASON" to value.reason))
            is PasswordEvent.WrongPassword -> {
                screen.viewModel.onPasswordChanged("")
                Toast.makeText(screen.requireContext(), value.message, Toast.LENGTH_LONG).show()
            }
            is PasswordEvent.RequestFailed -> EnterPasswordFragment.showRetryAlert(screen, value.payload, value.message)
        }
    }
}
