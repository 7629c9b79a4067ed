package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import telsanix.client.core.widgets.PlusMinusPicker

/**
 * The accept button of a count picker dialog (the one caller's kind is 3, the movers count): hands the picker's [PlusMinusPicker.count]
 * on as the dialog's fragment result ([RESULT], under "count") and closes the dialog.
 */
class DialogClickListener(
    private val dialog: DialogFragment,
    private val kind: Int,
    private val picker: PlusMinusPicker,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.setFragmentResult(RESULT, bundleOf("count" to picker.count))
        dialog.dismiss()
    }

    companion object {
        const val RESULT = "MoversCountPickerDialog::RESULT"
    }
}
