/*
 * Shows an empty view with a rounded background and opens the actions list when its view model
 * emits. Collection runs while the view is STARTED. Each emitted list of actions replaces the
 * contents of actionFragmentContainer in the parent fragment manager with a PromoActionsFragment
 * built from that list. The back stack entry lets that fragment's popBackStack undo the replace.
 */
package telsanix.client.promo.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import telsanix.sevtaxi.pm.R
import unnamed.PromoActionsRootViewModel
import unnamed.RoundedBackgroundBuilder

class PromoActionsRootFragment : Fragment() {

    private val viewModel: PromoActionsRootViewModel by viewModels { PromoActionsRootViewModel.Factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(requireContext()).apply {
            // The root has no children and serves only as a rounded, light-colored backdrop.
            background = RoundedBackgroundBuilder(R.color.colorLightBackground, null).build()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val selected = viewModel.selected
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission commits its own transaction, so two emissions in a row stack two
                // list screens on the back stack.
                selected.collect {
                    parentFragmentManager.commit {
                        // actionFragmentContainer must exist in the parent's view hierarchy;
                        // otherwise the transaction fails when it executes.
                        replace<PromoActionsFragment>(R.id.actionFragmentContainer, args = PromoActionsFragment.args(it))
                        // This entry is what PromoActionsFragment pops, returning to the state
                        // from before the list was shown.
                        addToBackStack(null)
                    }
                }
            }
        }
    }
}
