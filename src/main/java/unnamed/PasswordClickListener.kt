package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import telsanix.all.TelsaNixApplication
import telsanix.client.authorization.EnterPasswordFragment
import telsanix.client.support.ParcelableTelsaNixFirm
import telsanix.sevtaxi.pm.R

/**
 * The password screen's buttons by [index]: 0 back, 1 continue (check the code), 2 ask again,
 * 3 "password does not come" (the support form about it, with the firm and the phone filled in).
 */
class PasswordClickListener(private val fragment: EnterPasswordFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.findNavController().popBackStack()
            1 -> fragment.viewModel.submit()
            2 -> fragment.viewModel.resend()
            else -> {
                val firm = (fragment.requireActivity().application as TelsaNixApplication).component.firms().current() ?: return
                // SupportRootFragment's keys: 2 opens the password form.
                fragment.findNavController().navigate(
                    R.id.action_enterPasswordFragment_to_support_nav_graph,
                    bundleOf(
                        "WHAT_TO_OPEN_KEY" to 2,
                        "FORM_FIRM_KEY" to ParcelableTelsaNixFirm(firm.id, firm.name),
                        "FORM_CLIENT_PHONE" to fragment.args.phone
                    )
                )
            }
        }
    }
}
