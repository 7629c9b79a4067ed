/*
 * Shows the bonus menu screen inside a Compose view, drawn from the view model's current state.
 */
package telsanix.client.bonusmenu.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.BonusMenuViewModel

class BonusMenuHostFragment: Fragment() {
    companion object {}

    private val viewModel: BonusMenuViewModel by viewModels { BonusMenuViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())
        .apply {
            fitsSystemWindows = true
            setContent {
                // collectAsState subscribes to the view model's state stream during composition,
                // so each new value recomposes the screen with its nested state field.
                BonusMenuScreen(viewModel.state.collectAsState().value.state, null)
            }
        }
}
