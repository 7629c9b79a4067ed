package telsanix.client.order.wishes.comment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import unnamed.DriverCommentViewModel

/**
 * Holds only the view model of the client's comment for the driver; the screen where it is written
 * is in ScreenContentLambda (out), so this dialog has no view or route of its own.
 */
class AddCommentForDriverDialog : DialogFragment() {
    @JvmField
    val viewModel = viewModels<DriverCommentViewModel>()
}
