package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import telsanix.client.authorization.PasswordMethodDialog

/**
 * The password-method sheet's lambdas by [kind]: 0 binds its layout to a view; 1 takes the tapped row's
 * position, sends the method under "SELECTION_RESULT" and closes the sheet.
 */
class PasswordDialogLambda(private val dialog: PasswordMethodDialog, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> PasswordChoiceDialogBinding.bind(arg as View)
        else -> {
            @Suppress("DEPRECATION")
            val args = dialog.requireArguments().get("ARGS") as PasswordMethodArgs
            // The rows are the methods the sheet has a text and icon for, in order.
            val method = args.methods.filter { it != PasswordRequestOrigin.WHATSAPP }[arg as Int]
            dialog.setFragmentResult("SELECTION_RESULT", bundleOf("SELECTION_RESULT" to method))
            dialog.dismiss()
        }
    }
}
