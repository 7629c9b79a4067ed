/*
 * Shows the auction price dialog: the view model's price fills a text field and a slider, and the
 * send button reads only the text field and passes the parsed value to bet. Moving the slider
 * rewrites the text field, and the increase button adds a third of the base price to whatever is
 * typed. Close and cancel both lead to the same cancel confirmation fragment.
 */
package telsanix.client.order.auction

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.abs
import telsanix.client.order.auction.databinding.AuctionDialogBoxBinding
import telsanix.sevtaxi.pm.R
import unnamed.AuctionViewModel
import unnamed.auctionStrings

class OrderAuctionRootFragment : Fragment(R.layout.auction_dialog_box) {

    private val binding by viewBinding(AuctionDialogBoxBinding::bind)
    private val viewModel by viewModels<AuctionViewModel> {
        viewModelFactory {
            initializer {
                AuctionViewModel()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.priceInput.text = "${viewModel.price()}".toEditable()
        // abs keeps the value and the upper bound non-negative, so a price of 300 starts the
        // slider at 300 on a 0..600 range.
        binding.priceSlider.value = abs(viewModel.price().toFloat())
        binding.priceSlider.valueFrom = 0f
        binding.priceSlider.valueTo = abs(viewModel.price().toFloat() * 2)
        binding.titleText.text = auctionStrings().getString("auctionTitle")
        binding.subtitleText.text = auctionStrings().getString("auctionSubtitle")
        binding.chanceText.text = auctionStrings().getString("chanceFindAuto")
        binding.sendButton.text = auctionStrings().getString("auctionSend")
        binding.closeButton.text = auctionStrings().getString("auctionClose")
        binding.closeButton.setOnClickListener {
            // Close reuses the cancel listener, so both buttons open the same confirmation.
            binding.cancelButton.callOnClick()
        }
        binding.sendButton.setOnClickListener {
            binding.priceInput.text.toString().toDoubleOrNull()?.let {
                viewModel.bet(it, requireContext())
            }
        }
        binding.increaseButton.setOnClickListener {
            binding.priceInput.text.toString().toDoubleOrNull()?.let {
                // With 250 typed and a price of 300, this gives 250 + 100 = 350.0; the result is a
                // Double, so the field shows "350.0".
                val result = it.plus(viewModel.price().div(3))
                binding.priceInput.text = "$result".toEditable()
            }
        }
        binding.cancelButton.setOnClickListener {
            // Any cancel fragment already shown is dismissed first, so only one stays on screen.
            childFragmentManager.fragments.filterIsInstance<OrderAuctionCancelFragment>()
                .onEach {
                    it.dismiss()
                }
            OrderAuctionCancelFragment().show(
                childFragmentManager,
                OrderAuctionCancelFragment::class.simpleName.toString()
            )
        }
        binding.priceInput.doOnTextChanged { text, _, _, _ -> }
        // Only the integer part is written, so a slider value of 412.7 puts "412" in the field.
        binding.priceSlider.addOnChangeListener { slider, value, fromUser ->
            binding.priceInput.text = value.toInt().toString().toEditable()
        }
    }

    fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

}
