/*
 * Hosts the additional price change screen, which needs a starting value and a mode. Callers build
 * the fragment's arguments with initialArgs, and the argument delegates read both values back by
 * the same keys. ViewModelFactory then receives them when the view model is first created, which
 * happens inside setContent.
 */
package telsanix.client.price.additional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.AdditionalPriceChangeViewModel
import unnamed.argument

class AdditionalPriceChangeHostFragment : Fragment() {

    /**
     * Read lazily from the arguments; the arguments must already be set when the view model is
     * first created.
     */
    private val initialValue: Int by argument(INITIAL_VALUE_KEY)
    private val mode: AdditionalPriceChangeViewModel.Mode by argument(MODE_KEY)

    private val viewModel: AdditionalPriceChangeViewModel by viewModels {
        // Runs only once per view model store, so new arguments do not reach an existing view
        // model.
        ViewModelFactory(initialValue, mode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            fitsSystemWindows = true

            setContent {
                viewModel.ScreenContent()
            }
        }

    companion object {
        private const val INITIAL_VALUE_KEY = "AdditionalPriceChangeHostFragment::INITIAL_VALUE_KEY"
        private const val MODE_KEY = "AdditionalPriceChangeHostFragment::MODE_KEY"

        /**
         * bundleOf accepts mode only if its type can go into a Bundle, such as Parcelable or
         * Serializable; otherwise it throws.
         */
        fun initialArgs(initialValue: Int, mode: AdditionalPriceChangeViewModel.Mode): Bundle =
            bundleOf(
                INITIAL_VALUE_KEY to initialValue,
                MODE_KEY to mode
            )
    }
}
