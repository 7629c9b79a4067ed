/*
 * Acts as a routing entry point for support: it shows an empty placeholder view and, once that
 * view exists, reads a mode code from its arguments and navigates to the support menu, the help
 * list or a prefilled contact form. Each branch builds the target's arguments through that
 * target's createArguments, so the argument keys stay private to each screen. A mode value that
 * matches none of the three codes leaves the blank view on screen and navigates nowhere.
 */
package telsanix.client.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import telsanix.client.support.contact.form.SupportContactFormFragment
import telsanix.client.support.contact.reasons.SupportContactReasonsFragment
import telsanix.sevtaxi.pm.R
import unnamed.Localizer
import unnamed.argument
import unnamed.nullableArgument

class SupportRootFragment : Fragment() {
    private val whatToOpen: Int by argument(WHAT_TO_OPEN_KEY)
    private val recipient: Int? by nullableArgument(HELP_LIST_RECIPIENT_KEY)
    private val orderId: Int? by nullableArgument(HELP_LIST_ORDER_ID)
    private val firm: ParcelableTelsaNixFirm? by nullableArgument(FORM_FIRM_KEY)
    private val phone: String? by nullableArgument(FORM_CLIENT_PHONE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare View is enough because this screen draws nothing; it exists only so that
        // onViewCreated can trigger navigation.
        return View(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (whatToOpen) {
            OPEN_SUPPORT_MENU -> findNavController().navigate(
                R.id.action_supportRootFragment_to_supportMenuFragment,
                null,
                null
            )
            OPEN_HELP_LIST -> {
                val navController = findNavController()
                // The help-list mode requires a recipient argument, and the !! throws if it is
                // missing.
                val recipientId = recipient!!
                // A missing order id is passed on as -1.
                val order = orderId ?: -1
                navController.navigate(
                    R.id.action_supportRootFragment_to_helpListFragment,
                    SupportContactReasonsFragment.createArguments(
                        recipientId,
                        order
                    ),
                    null
                )
            }

            OPEN_PASSWRD_FORM -> {
                // If either the firm or the phone argument is absent, the method returns without
                // navigating.
                val firm1 = firm ?: return
                val number = phone ?: return
                val findNavController = findNavController()
                val label = Localizer.current.getFeatureContainer("support")
                    .getString("passwordDoesNotCome")
                // The format string receives the firm id as text, then the firm name, then the
                // phone, so its placeholders must follow that order.
                val description =
                    Localizer.current.getFeatureContainer("support").getStringFormat(
                        "passwordDoesNotComeWithFirmDesc",
                        firm1.id.toString(),
                        firm1.name,
                        number
                    )
                // This form always gets -1 as the order id and RECIPIENT_FIRM (3) as the
                // recipient.
                findNavController.navigate(
                    R.id.action_supportRootFragment_to_helpRequestForm,
                    SupportContactFormFragment.createArguments(
                        number,
                        firm1.id,
                        firm1.name,
                        -1,
                        label,
                        description,
                        RECIPIENT_FIRM
                    ),
                    null
                )
            }
        }
    }

    companion object {
        private const val WHAT_TO_OPEN_KEY = "WHAT_TO_OPEN_KEY"
        private const val HELP_LIST_RECIPIENT_KEY = "HELP_LIST_RECIPIENT_KEY"
        private const val HELP_LIST_ORDER_ID = "HELP_LIST_ORDER_ID"
        private const val FORM_FIRM_KEY = "FORM_FIRM_KEY"
        private const val FORM_CLIENT_PHONE = "FORM_CLIENT_PHONE"

        private const val OPEN_SUPPORT_MENU = -1
        private const val OPEN_HELP_LIST = 1
        private const val OPEN_PASSWRD_FORM = 2

        private const val RECIPIENT_FIRM = 3
    }
}
