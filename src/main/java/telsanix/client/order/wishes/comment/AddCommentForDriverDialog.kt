package telsanix.client.order.wishes.comment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import unnamed.DriverCommentViewModel

/** The dialog where the client writes a comment for the driver. */
class AddCommentForDriverDialog : DialogFragment() {
    @JvmField
    val viewModel = viewModels<DriverCommentViewModel>()
}
