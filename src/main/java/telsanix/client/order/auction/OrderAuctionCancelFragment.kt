/*
 * A confirmation dialog: its positive button navigates up through the parent fragment's
 * NavController, leaving the screen that holds this dialog. The negative button only closes the
 * dialog.
 */
package telsanix.client.order.auction

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import unnamed.auctionStrings
import unnamed.localizer

/** Asks whether to leave the auction screen; yes closes it (the order keeps its drivers' offers). */
class OrderAuctionCancelFragment : DialogFragment() {
    /**
     * Both button labels come from the shared core-actions strings.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(auctionStrings().getString("auctionCloseQuestion"))
            .setPositiveButton(localizer.of("core-actions").event("confirm")) { _, _ -> requireParentFragment().findNavController().navigateUp() }
            .setNegativeButton(localizer.of("core-actions").event("cancel"), null)
            .create()
}
