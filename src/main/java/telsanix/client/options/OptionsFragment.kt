/*
 * Shows the order options list in a bottom sheet that fills the screen. The ViewModel's items flow
 * rebuilds the list adapter. Its status flow switches between the content and an error state with
 * a repeat button. The title is picked from the critical options type held by the order options
 * repository.
 */
package telsanix.client.options

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.ActionClickListener
import unnamed.BaseBottomSheetFragment
import unnamed.CriticalOptionsType
import unnamed.OptionsAdapter
import unnamed.OptionsBinding
import unnamed.OptionsViewModel
import unnamed.localizer
import unnamed.setSize
import telsanix.sevtaxi.pm.R

class OptionsFragment : BaseBottomSheetFragment() {

    val viewModel by viewModels<OptionsViewModel> { OptionsViewModel.Factory }
    private val binding by viewBinding(OptionsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomSheetBinding.yandexLikeBottomsheetContainer.setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces the adapter with a new OptionsAdapter over the whole list rather
        // than updating the existing one.
        viewModel.items.onEachWithCollectLifecycle { items ->
            binding.optionsList.adapter = OptionsAdapter(items)
        }
        binding.acceptButton.setText(localizer.of("core-actions").event("accept"))
        binding.repeatButton.setText(localizer.of("core-actions").event("repeat"))
        binding.errorText.setText(localizer.of("core").event("somethingWentWrong"))
        // Loading hides the content but keeps its space, since INVISIBLE still takes layout room.
        // Error does the same and also shows the error text and repeat button. Only Loaded shows
        // the content.
        viewModel.status.onEachWithCollectLifecycle { status ->
            binding.contentContainer.visibility = when (status) {
                is OptionsViewModel.Status.Error -> View.INVISIBLE
                OptionsViewModel.Status.Loaded -> View.VISIBLE
                OptionsViewModel.Status.Loading -> View.INVISIBLE
            }
            binding.repeatButton.visibility = when (status) {
                is OptionsViewModel.Status.Error -> View.VISIBLE
                OptionsViewModel.Status.Loaded -> View.GONE
                OptionsViewModel.Status.Loading -> View.GONE
            }
            binding.errorText.visibility = when (status) {
                is OptionsViewModel.Status.Error -> View.VISIBLE
                OptionsViewModel.Status.Loaded -> View.GONE
                OptionsViewModel.Status.Loading -> View.GONE
            }
        }
        // The type is read once here, so a later change does not retitle an open sheet. Ambulance
        // gives the call reason title, and any other value gives the options title.
        binding.titleText.text =
            if (viewModel.orderOptionsRepository.criticalOptionsType().value == CriticalOptionsType.Ambulance) {
                localizer.of("order-wishes").event("callReason")
            } else {
                localizer.of("order-wishes").event("options")
            }
        binding.acceptButton.setOnClickListener(ActionClickListener(12, this))
    }

    override fun getLayoutId(): Int = R.layout.options
}
