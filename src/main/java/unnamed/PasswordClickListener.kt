package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import telsanix.all.TelsaNixApplication
import telsanix.client.authorization.EnterPasswordFragment

/**
 * The password screen's buttons by [index]: 0 back, 1 continue (check the code), 2 ask again,
 * 3 "password does not come" (dials the firm's dispatcher).
 */
class PasswordClickListener(private val fragment: EnterPasswordFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.findNavController().popBackStack()
            1 -> fragment.viewModel.submit()
            2 -> fragment.viewModel.resend()
            else -> {
                val firms = (fragment.requireActivity().application as TelsaNixApplication).component.firms()
                val phone = firms.current()?.contacts?.phone ?: return
                fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }
    }
}
