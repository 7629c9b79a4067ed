/*
 * Opens a one-row address search as a Compose screen and carries the picked address back to the
 * caller. The companion's navigate puts three flags into the navigation bundle under private keys,
 * and the host reads them back through requiredFragmentArgs to build OneRowSearchViewModel. The
 * chosen point comes back as a fragment result under OneRowSearchViewModel.RESULT, which navigate
 * listens for on the caller's parent fragment manager. open narrows this to a single point.
 */
package telsanix.client.onerowsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import unnamed.PointPosition
import unnamed.SearchArgs
import unnamed.OneRowSearchArgs
import unnamed.OneRowSearchViewModel
import unnamed.requiredFragmentArgs

class OneRowSearchScreenHostFragment : Fragment() {

    private val favoriteAddressesEnabled: Boolean by requiredFragmentArgs(FAVORITE_ADDRESSES_ENABLED)
    private val pointOnMapEnabled: Boolean by requiredFragmentArgs(POINT_ON_MAP_ENABLED)
    private val inputMode: OneRowSearchViewModel.InputMode by requiredFragmentArgs(INPUT_MODE)

    /**
     * The three arguments are read only when this factory runs, which is when the ViewModel is
     * first created for this fragment; a recreated fragment reuses the existing ViewModel.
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
     * Bundle keys shared by navigate, which writes them, and the delegates above, which read them,
     * so each pair must use the same string.
     */
    companion object {
        private const val FAVORITE_ADDRESSES_ENABLED = "OneRowSearchScreenFragment::FAVORITE_ADDRESSES_ENABLED"
        private const val POINT_ON_MAP_ENABLED = "OneRowSearchScreenFragment::POINT_ON_MAP_ENABLED"
        private const val INPUT_MODE = "OneRowSearchScreenFragment::INPUT_MODE"

        /**
         * Opens the search by [actionId] from [fragment]; the address picked there reaches [callback] with
         * the route position it is for once [fragment] is started again. [enabled] offers favourite
         * addresses and the point on the map: callers that edit a route pass true.
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun navigate(fragment: Fragment, actionId: Int, enabled: Boolean, args: SearchArgs, callback: (PointPosition, GeoPoint) -> Unit) {
            // The listener is registered before navigating, so it is in place when the search
            // posts its result. The value under the key must be a Serializable Pair of position
            // and point, or the cast fails.
            fragment.parentFragmentManager.setFragmentResultListener(OneRowSearchViewModel.RESULT, fragment) { key, result ->
                val (position, point) = result.getSerializable(key) as Pair<PointPosition, GeoPoint>
                callback(position, point)
            }
            val inputMode = OneRowSearchViewModel.InputMode(args)
            // The single enabled flag is stored under both FAVORITE_ADDRESSES_ENABLED and
            // POINT_ON_MAP_ENABLED, so the two features switch on and off together.
            fragment.findNavController().navigate(actionId, bundleOf(FAVORITE_ADDRESSES_ENABLED to enabled, POINT_ON_MAP_ENABLED to enabled, INPUT_MODE to inputMode))
        }

        /** Opens the search for one point ([args]): a single field, whose picked address reaches [callback]. */
        fun open(fragment: Fragment, actionId: Int, enabled: Boolean, args: OneRowSearchArgs, callback: (GeoPoint) -> Unit) {
            // args.text and args.hint fill the leading fields, args.hint is repeated later, and
            // both positions are PointPosition.Last; the position handed back is then dropped.
            val searchArgs = SearchArgs(args.text, args.hint, true, PointPosition.Last, "", args.hint, false, PointPosition.Last, false)
            navigate(fragment, actionId, enabled, searchArgs) { _, point -> callback(point) }
        }
    }
}
