/*
 * Shows the bonus history screen inside a Compose view, and the screen's back action pops this
 * fragment off the navigation back stack.
 */
package telsanix.client.bonusmenu.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.BonusHistoryViewModel

class BonusHistoryHostFragment : Fragment() {
    companion object {}

    private val viewModel: BonusHistoryViewModel by viewModels { BonusHistoryViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())
        .apply {
            fitsSystemWindows = true
            setContent {
                // The lambda is what the screen calls to go back, returning to whatever
                // destination opened the history.
                BonusHistoryScreen({findNavController().popBackStack()}, null)
            }
        }
}
