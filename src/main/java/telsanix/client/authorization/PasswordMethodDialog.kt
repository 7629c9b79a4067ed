/*
 * Shows a bottom sheet listing the ways a password can be requested, built from the methods in its
 * arguments. Each SMS, PHONE or PASSWORD method becomes an item with a localized label and an
 * icon. Any other method is left out of the list. The adapter also gets a second
 * PasswordDialogLambda bound to this dialog, and getLayoutId supplies the sheet's layout.
 */
package telsanix.client.authorization

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppState
import unnamed.BottomSheetLayoutDialog
import unnamed.Extensions
import unnamed.PasswordChoiceDialogBinding
import unnamed.PasswordDialogLambda
import unnamed.PasswordMethodArgs
import unnamed.PasswordMethodItem
import unnamed.PasswordMethodsAdapter
import unnamed.PasswordRequestOrigin
import unnamed.ViewBindings
import telsanix.sevtaxi.pm.R

class PasswordMethodDialog : BottomSheetLayoutDialog() {

    private val binding: PasswordChoiceDialogBinding by ViewBindings.dialogViewBinding(this, PasswordDialogLambda(this, 0))
    private val args: PasswordMethodArgs by Extensions.argsDelegate(this, "ARGS")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = Extensions.localizer().get("passRequest")
        val methodsList: RecyclerView = binding.methodsList
        methodsList.adapter = PasswordMethodsAdapter(
            args.methods
                .mapNotNull { method ->
                    val text: String = when (method) {
                        PasswordRequestOrigin.SMS -> Extensions.localizer().get(
                            if (requireNotNull(AppState.config?.appId) == "ataxi") "sendSMSForeignNumbers" else "sendSMS"
                        )
                        PasswordRequestOrigin.PHONE -> Extensions.localizer().get(
                            if (requireNotNull(AppState.config?.appId) == "ataxi") "hearPassLocalNumbers" else "hearPass"
                        )
                        PasswordRequestOrigin.PASSWORD -> Extensions.localizer().get("havePass")

                        else -> return@mapNotNull null
                    }
                    val icon: Int = when (method) {
                        PasswordRequestOrigin.SMS -> R.drawable.ic_chat
                        PasswordRequestOrigin.PHONE -> R.drawable.ic_call
                        PasswordRequestOrigin.PASSWORD -> R.drawable.ic_pin_code

                        else -> return@mapNotNull null
                    }

                    PasswordMethodItem(text, icon)
                },
            PasswordDialogLambda(this, 1)
        )
    }

    override fun getLayoutId(): Int = R.layout.password_choice_dialog

    companion object
}
