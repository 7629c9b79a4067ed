package unnamed

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import telsanix.client.authorization.EnterPasswordFragment
import telsanix.sevtaxi.pm.R

/**
 * Acts on the password screen's events ([kind] is the lambda-group index): after login it goes back to the
 * start screen (which then opens the main screen), a blocked account goes to its reason, a wrong code is
 * told and cleared, a failed request offers a retry.
 */
class EnterPasswordCollector(private val fragment: EnterPasswordFragment, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            PasswordEvent.LoggedIn -> fragment.findNavController().popBackStack(R.id.startFragment, false)
            is PasswordEvent.Blocked -> fragment.findNavController()
                .navigate(R.id.action_enterPasswordFragment_to_blockReasonFragment, bundleOf("REASON" to value.reason))
            is PasswordEvent.WrongPassword -> {
                fragment.viewModel.onPasswordChanged("")
                Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_LONG).show()
            }
            is PasswordEvent.RequestFailed -> EnterPasswordFragment.showRetryAlert(fragment, value.payload, value.message)
        }
    }
}
