package unnamed

import androidx.navigation.fragment.findNavController
import telsanix.client.authorization.EnterPasswordFragment

/**
 * Acts on the button chosen in an alert (its index); [kind] 27 is the password screen's retry alert:
 * the first button asks for the code again, the other leaves the screen.
 */
class AlertResultHandler(private val fragment: EnterPasswordFragment, private val kind: Int, private val payload: RetryPayload) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == 0) fragment.viewModel.requestPassword(payload) else fragment.findNavController().popBackStack()
    }
}
