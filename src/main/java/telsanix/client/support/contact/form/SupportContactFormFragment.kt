/*
 * Shows a support request form whose toolbar title and description come from arguments built by
 * createArguments, and hands the typed comment to SupportContactFormViewModel. Literal \n
 * sequences in the description are turned into double line breaks before any remaining backslashes
 * are stripped, so a description of a\nb shows a, a blank line, then b; reversing the two steps
 * would leave an n in place of the break. The fragment then reacts to the view model's formFlow: a
 * close command pops the screen, an error becomes a toast, and a snackbar command asks the user to
 * describe the issue.
 */
package telsanix.client.support.contact.form

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import telsanix.client.support.ui.android.databinding.OrderComplainFormBinding

import telsanix.sevtaxi.pm.R
import unnamed.Localizer
import unnamed.argument
import unnamed.collectWithLifecycle
import unnamed.nullableArgument
import unnamed.toast
import unnamed.viewModel

class SupportContactFormFragment : Fragment(R.layout.order_complain_form) {

    private val recipients: Int by argument(RECIPIENT_KEY)
    private val title: String? by argument(TITLE_KEY)
    private val phone: String? by argument(USER_PHONE_KEY)
    private val orderId: Int? by nullableArgument(ORDER_ID_KEY)
    private val firmId: Int by argument(FIRM_ID_KEY)
    private val firmName: String? by argument(FIRM_NAME_KEY)

    private val viewModel: SupportContactFormViewModel by viewModel()
    private val binding: OrderComplainFormBinding by viewBinding(OrderComplainFormBinding::bind)

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The title is read straight from the arguments, so a missing title leaves the toolbar
        // with a null title.
        binding.toolbar.title = requireArguments().getString(TITLE_KEY)

        // Escaped line breaks in the description become paragraph breaks
        binding.description.text =
            requireArguments().getString(DESCRIPTION_KEY).orEmpty().replace("\\n", "\n\n")
                .replace("\\", "")

        // The send button sends the comment; the screen closes once the request has gone out.
        binding.sendButton.setOnClickListener {
            // The view model answers through formFlow rather than through a return value, so the
            // UI reacts in the collector below.
            viewModel.send(binding.commentInput.editText?.text.toString())
        }
        binding.commentInput.editText?.hint =
            Localizer.current.getFeatureContainer("support").getString("comment")
        binding.sendButton.text = Localizer.current.getFeatureContainer("core-actions").getString("send")

        viewModel.formFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            when (it) {
                // Closing goes through the activity's back dispatcher, so any enabled back
                // callbacks run before the screen is popped.
                SupportFormCloseCommand -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                is SupportShowError -> {
                    requireContext().toast(it.msg)
                }

                SupportFormSnackbar -> {
                    binding.snack.text = requireContext().getString(R.string.describe_your_issue)
                    binding.snack.show()
                }
            }
        }
    }

    companion object {
        private const val RECIPIENT_KEY = "RECIPIENT_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val DESCRIPTION_KEY = "DESCRIPTION_KEY"
        private const val USER_PHONE_KEY = "USER_PHONE_KEY"
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"
        private const val FIRM_ID_KEY = "FIRM_ID_KEY"
        private const val FIRM_NAME_KEY = "FIRM_NAME_KEY"

        /**
         * Packs every value under this fragment's private keys. The order id is stored as a plain
         * Int, and the support root passes -1 when there is no order.
         */
        fun createArguments(
            userPhone: String,
            firmIdArg: Int,
            firmName: String,
            orderIdArgs: Int,
            titleArg: String,
            descArgs: String,
            recipientKey: Int
        ): Bundle {
            return bundleOf(
                FIRM_ID_KEY to firmIdArg,
                ORDER_ID_KEY to orderIdArgs,
                TITLE_KEY to titleArg,
                DESCRIPTION_KEY to descArgs,
                USER_PHONE_KEY to userPhone,
                FIRM_NAME_KEY to firmName,
                RECIPIENT_KEY to recipientKey
            )
        }
    }

}
