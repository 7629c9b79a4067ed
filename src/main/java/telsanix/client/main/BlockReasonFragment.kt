/*
 * Shows a block reason, passed in the "REASON" argument, as the title of an inflated layout and
 * closes the whole activity when its button is pressed.
 */
package telsanix.client.main

import android.os.Bundle
import android.view.View
import unnamed.BaseFragment
import unnamed.argument
import unnamed.containerBinding
import telsanix.client.main.databinding.FragmentBlockReasonBinding
import telsanix.sevtaxi.pm.R

class BlockReasonFragment : BaseFragment() {

    private val binding by containerBinding { FragmentBlockReasonBinding.bind(it) }
    private val blockReason by argument<String>("REASON")

    override fun getLayoutResId(): Int {
        return R.layout.fragment_block_reason
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            // Ends the hosting activity instead of navigating back within it.
            requireActivity().finish()
        }
        with(binding) {
            title.text = blockReason
        }
    }

    companion object
}
