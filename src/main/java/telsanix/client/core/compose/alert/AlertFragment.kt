package telsanix.client.core.compose.alert

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import unnamed.AlertAction

/**
 * An alert destination: a message with up to three buttons (the first is the main one). The index of the
 * chosen button goes back to the fragment that opened it (see [show]); dismissing gives no answer.
 */
class AlertFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val actions = args.getSerializable(ACTIONS) as ArrayList<AlertAction>
        val builder = AlertDialog.Builder(requireContext()).setTitle(args.getString(TITLE)).setMessage(args.getString(MESSAGE))
        actions.forEachIndexed { index, action ->
            val answer = { setFragmentResult(REQUEST_KEY, bundleOf(INDEX to index)) }
            when (index) {
                0 -> builder.setPositiveButton(action.title) { _, _ -> answer() }
                1 -> builder.setNegativeButton(action.title) { _, _ -> answer() }
                2 -> builder.setNeutralButton(action.title) { _, _ -> answer() }
            }
        }
        return builder.create()
    }

    companion object {
        private const val REQUEST_KEY = "ALERT_RESULT"
        private const val MESSAGE = "MESSAGE"
        private const val TITLE = "TITLE"
        private const val ACTIONS = "ACTIONS"
        private const val INDEX = "INDEX"

        /**
         * Opens the alert through [actionId] from [fragment], showing [message] (under [title]) with
         * [actions]; [onResult] gets the chosen button's index. [flags] tells which arguments were left out.
         */
        @JvmStatic
        fun show(
            fragment: Fragment,
            actionId: Int,
            message: String,
            actions: List<AlertAction>,
            title: String?,
            tag: Any?,
            onResult: (Int) -> Unit,
            flags: Int,
        ) {
            fragment.setFragmentResultListener(REQUEST_KEY) { _, bundle -> onResult(bundle.getInt(INDEX)) }
            fragment.findNavController().navigate(
                actionId,
                bundleOf(MESSAGE to message, TITLE to title, ACTIONS to ArrayList(actions)),
            )
        }
    }
}
