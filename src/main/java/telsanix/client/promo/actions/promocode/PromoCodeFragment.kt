/*
 * Shows the user's promocode for a promo action, with localized labels and rounded backgrounds.
 * The code text comes from the view model's state flow, collected while the view is at least
 * STARTED. The visibility of the "more" link, the description and the description card depends on
 * the action's friendsCount and description. Taps on the title, the invite button and "more" go to
 * PromoCodeViewModel together with the converted action.
 */
package telsanix.client.promo.actions.promocode

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import telsanix.sevtaxi.pm.R
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.CornerRadii
import unnamed.LayoutPromocodeBinding
import unnamed.ParcelablePromoAction
import unnamed.PromoCodeViewModel
import unnamed.ShapeBuilder
import unnamed.SharedFlowWrapper
import unnamed.argument
import unnamed.promoActionsStrings
import unnamed.viewBinding

class PromoCodeFragment : BaseFragment(R.layout.layout_promocode) {

    val binding: LayoutPromocodeBinding by viewBinding(LayoutPromocodeBinding::bind)
    private val action: ParcelablePromoAction by argument("PromocodeFragment::ACTION_TAG")

    /**
     * This view model is built by the fragment's default factory, not by ViewModelFactory.
     */
    private val viewModel by viewModels<PromoCodeViewModel> { defaultViewModelProviderFactory }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener { }
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbar.title = promoActionsStrings().string("promoAction")
        binding.title.text = promoActionsStrings().string("invitedFriendsTitle")
        binding.inviteButton.text = promoActionsStrings().string("inviteFriendsAction")
        binding.moreInformation.text = promoActionsStrings().string("more")
        binding.yourCode.text = promoActionsStrings().string("yourPromocode")
        // 12 dp is converted to pixels and used for all four corners, so the code box is rounded
        // evenly.
        val cornerRadius = AppUtils.dpToPx(12.0f)
        binding.promoCode.background =
            ShapeBuilder(
                colorPrimary = R.color.colorLightBackground,
                corners = CornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            )
                .build()
        val cardCornerRadius = AppUtils.dpToPx(12.0f)
        binding.descriptionCard.background =
            ShapeBuilder(
                colorPrimary = R.color.colorLightBackground,
                corners = CornerRadii(cardCornerRadius, cardCornerRadius, cardCornerRadius, cardCornerRadius)
            )
                .build()
        // Only the code field follows the state; the other labels are set once above.
        val state = SharedFlowWrapper(viewModel.state)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    binding.promoCode.text = it.code
                }
            }
        }

        // Inside apply, `this` in the click listeners is the converted PromoAction, not the
        // fragment.
        action.toPromoAction().apply {
            // Example: friendsCount 0 with description "Bonus" shows the description but hides
            // "more" and the description card, which needs both a description and at least one
            // friend.
            binding.moreInformation.isVisible = friendsCount > 0
            binding.description.isVisible = description.isNotEmpty()
            binding.description.text = description
            binding.descriptionCard.isVisible = description.isNotEmpty() && friendsCount > 0
            binding.moreInformation.setOnClickListener {
                viewModel.openInvitedFriendsFragment(it, this)
            }
            binding.title.setOnClickListener {
                viewModel.showPromoCode(it, this)
            }
            binding.inviteButton.setOnClickListener {
                viewModel.inviteFriend(this)
            }
            // The close button goes back the same way as the toolbar navigation.
            binding.closeButton.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }
}
