/*
 * Hosts the profile Compose screen in a fragment. ProfileViewModel.Factory creates a view model
 * scoped to this fragment, and its ScreenContent draws the UI inside a ComposeView that pads for
 * the system bars.
 */
package telsanix.client.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.ProfileViewModel

class ProfileHostFragment : Fragment() {

    /**
     * Kept across configuration changes, so profile state survives rotation.
     */
    private val viewModel: ProfileViewModel by viewModels { ProfileViewModel.Factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            fitsSystemWindows = true

            setContent {
                viewModel.ScreenContent()
            }
        }

    companion object {
        const val defaultValue: Int = 0
    }
}
