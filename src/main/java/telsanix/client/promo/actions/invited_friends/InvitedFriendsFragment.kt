/*
 * Shows the friends invited under the promo action passed in the arguments. When the view is
 * created, it converts the parcelable argument and starts loading in the view model's own scope.
 * The list adapter is rebuilt each time the friends flow emits, and the flow is collected only
 * while the view is at least STARTED.
 */
package telsanix.client.promo.actions.invited_friends

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import telsanix.sevtaxi.pm.R
import unnamed.BaseFragment
import unnamed.FragmentInvitedFriendsBinding
import unnamed.InvitedFriendsAdapter
import unnamed.InvitedFriendsViewModel
import unnamed.ParcelablePromoAction
import unnamed.SharedFlowWrapper
import unnamed.ViewModelFactory
import unnamed.argument
import unnamed.viewBinding

class InvitedFriendsFragment : BaseFragment(R.layout.fragment_invited_friends) {

    private val viewModel by viewModels<InvitedFriendsViewModel> { ViewModelFactory }

    private val action: ParcelablePromoAction by argument("InvitedFriendsFragment::PromoActionValuesKey")

    val binding: FragmentInvitedFriendsBinding by viewBinding(FragmentInvitedFriendsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Makes the root clickable, so taps on empty space are consumed here.
        view.setOnClickListener { }
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        val promoAction = action.toPromoAction()
        // The load is launched in the view model's scope, not the view's lifecycle scope, so its
        // lifetime is not tied to this view.
        viewModel.scope.launch {
            viewModel.loadInvitedFriends(promoAction)
        }
        val friends = SharedFlowWrapper(viewModel.friends)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                friends.collect {
                    // Each emission installs a fresh adapter, replacing the whole list rather than
                    // updating items.
                    binding.friendsList.adapter = InvitedFriendsAdapter(it)
                }
            }
        }
    }

    companion object
}
