package telsanix.client.onerowsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.OneRowSearchViewModel
import unnamed.requiredFragmentArgs

class OneRowSearchScreenHostFragment : Fragment() {

    /**
     * All three arguments are required and must be present before the view model is first
     * accessed.
     */
    private val favoriteAddressesEnabled: Boolean by requiredFragmentArgs(FAVORITE_ADDRESSES_ENABLED)
    private val pointOnMapEnabled: Boolean by requiredFragmentArgs(POINT_ON_MAP_ENABLED)
    private val inputMode: OneRowSearchViewModel.InputMode by requiredFragmentArgs(INPUT_MODE)

    /**
     * The factory runs lazily, on the first access to the view model inside setContent.
     */
    private val viewModel by viewModels<OneRowSearchViewModel> {
        OneRowSearchViewModel.factory(favoriteAddressesEnabled, pointOnMapEnabled, inputMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(context = requireContext()).also { view ->
        view.fitsSystemWindows = true
        view.setContent {
            OneRowSearchScreen(viewModel = viewModel)
        }
    }

    /**
     * The keys are private and keep their own prefix, which differs from the class name.
     */
    companion object {
        private const val FAVORITE_ADDRESSES_ENABLED = "OneRowSearchScreenFragment::FAVORITE_ADDRESSES_ENABLED"
        private const val POINT_ON_MAP_ENABLED = "OneRowSearchScreenFragment::POINT_ON_MAP_ENABLED"
        private const val INPUT_MODE = "OneRowSearchScreenFragment::INPUT_MODE"
    }
}
