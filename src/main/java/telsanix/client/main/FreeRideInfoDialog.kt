/*
 * Shows a free-ride description taken from the "DESCRIPTION" argument and closes itself through
 * the navigation controller when dismissed.
 */
package telsanix.client.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import unnamed.BaseFragment
import unnamed.argument
import telsanix.sevtaxi.pm.R

class FreeRideInfoDialog : BaseFragment() {

    private val description: String by argument<String>("DESCRIPTION")

    override fun getLayoutResId(): Int {
        return R.layout.fragment_free_ride
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.description).run {
            text = description
        }

        view.findViewById<MaterialButton>(R.id.dismiss).run {
            // findNavController requires this fragment to sit inside a navigation host; navigateUp
            // then leaves this destination.
            setOnClickListener { findNavController().navigateUp() }
        }
    }

    companion object
}
