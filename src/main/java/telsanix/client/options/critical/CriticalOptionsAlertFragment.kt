/*
 * Shows a bottom-sheet alert about critical order options. It lists the options and offers to
 * order with the current selection, open the full options screen, or stop being asked.
 * OrderWishesViewModel supplies the items, load status, selection state and do-not-ask flag. The
 * fragment styles its views, binds each flow to a view, and leaves by navigating up after a close
 * or an order.
 */
package telsanix.client.options.critical

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.BaseBottomSheetFragment
import unnamed.ColorBackground
import unnamed.Corners
import unnamed.FragmentOptionsAlertBinding
import unnamed.IconDrawable
import unnamed.IconStyle
import unnamed.OptionsAdapter
import unnamed.OrderWishesViewModel
import unnamed.ShapeBackground
import unnamed.defaultStyle
import unnamed.doNotAskAnymoreSupported
import unnamed.dp
import unnamed.isTrue
import unnamed.localizer
import telsanix.sevtaxi.pm.R

class CriticalOptionsAlertFragment : BaseBottomSheetFragment() {

    private val binding by viewBinding(FragmentOptionsAlertBinding::bind)
    private val viewModel by viewModels<OrderWishesViewModel> { OrderWishesViewModel.Factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the base class's close action to navigate up, matching the close button below.
        onCloseAction = { navController.navigateUp() }
        binding.closeButton.setImageDrawable(
            IconDrawable(R.drawable.ic_cross, R.color.colorBlack, style = IconStyle.defaultStyle()).toDrawable()
        )
        binding.titleText.setText(localizer.of("order-wishes").event("optionsAlertTitle"))
        binding.descriptionText.setText(localizer.of("order-wishes").event("optionsAlertDescription"))
        binding.closeButton.background = ColorBackground(R.color.colorLightGrey5).toDrawable()
        binding.contentBackground.background = ShapeBackground(
            R.color.colorLightGrey5,
            Corners(14f.dp, 14f.dp),
        ).toDrawable()
        binding.orderButton.setText(localizer.of("core-actions").event("order"))
        binding.doNotAskAnymoreText.setText(localizer.of("core-actions").event("doNotAskAnymore"))
        // title is nullable, so when the button has no title view the text is skipped.
        binding.lookAnyOptionsButton.title?.setText(localizer.of("core-actions").event("lookAnyOptions"))
        binding.closeButton.setOnClickListener {
            navController.navigateUp()
        }
        binding.doNotAskAnymoreButton.setOnClickListener {
            viewModel.setCriticalOptionsAlertDoNotAskAgainState(true)
        }
        binding.orderButton.setOnClickListener {
            viewModel.order()
            navController.navigateUp()
        }
        // Where doNotAskAnymoreSupported is false, the button is removed from layout, but its
        // click and enabled bindings still run.
        if (!doNotAskAnymoreSupported) {
            binding.doNotAskAnymoreButton.visibility = View.GONE
        }
        binding.lookAnyOptionsButton.setOnClickListener {
            navController.navigate(CriticalOptionsAlertFragmentDirections.openOptionsFragment())
        }
        viewModel.doNotAskAnymoreEnabled.onEachWithCollectLifecycle { enabled ->
            binding.doNotAskAnymoreButton.isEnabled = enabled
        }
        // Both flows call the same update, which reads the current value of each, so the text
        // stays consistent whichever changes first. This also replaces the plain order label set
        // above.
        viewModel.isSelectionEmpty.onEachWithCollectLifecycle { updateOrderText() }
        viewModel.selectionSummary.onEachWithCollectLifecycle { updateOrderText() }
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        viewModel.items.onEachWithCollectLifecycle { items ->
            binding.optionsList.adapter = OptionsAdapter(items)
        }
        // The list shows only in the Loaded status and is removed from layout in every other
        // status.
        viewModel.status.onEachWithCollectLifecycle { status ->
            binding.optionsList.visibility = if (status == OrderWishesViewModel.Status.Loaded) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds the order button label from the current selection. An empty selection leaves the
     * button blank. Otherwise the summary goes in brackets after the localized order word, so a
     * summary of 2 with the word Order gives Order (2).
     */
    private fun updateOrderText() {
        val selectionSummary = viewModel.selectionSummary.value
        binding.orderButton.text = when {
            viewModel.isSelectionEmpty.value.isTrue() -> ""
            else -> buildString {
                append(localizer.of("core-actions").event("order"))
                append(" (")
                append(selectionSummary)
                append(")")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_options_alert
}
