/*
 * Shows a dialog built from the movers picker layout, with a plus/minus picker and an accept
 * button. Once the view exists, a click on accept goes to a DialogClickListener that is given this
 * dialog and the picker.
 */
package telsanix.client.order.wishes.movers

import android.os.Bundle
import android.view.View

import unnamed.DialogClickListener
import unnamed.LayoutDialogFragment

import telsanix.client.core.widgets.PlusMinusPicker
import telsanix.sevtaxi.pm.R

class MoversCountPickerDialog : LayoutDialogFragment() {

    override val layoutId: Int
        get() = R.layout.movers_picker_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Lets the user dismiss the dialog without pressing accept.
        isCancelable = true

        val picker = requireContentView().findViewById<PlusMinusPicker>(R.id.picker)

        requireContentView().findViewById<View>(R.id.accept).setOnClickListener(
            DialogClickListener(this, 3, picker)
        )

    }

}
