/*
 * Hosts the profile edit Compose screen. Callers pass one flag through initialArgs.
 * successResultKey builds a result key that depends on the caller's request key, and
 * EditProfileViewModel.Factory creates the view model that draws the screen.
 */
package telsanix.client.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.EditProfileViewModel
import unnamed.argument

class EditProfileHostFragment : Fragment() {

    private val isEmail: Boolean by argument(IS_EMAIL_KEY)

    private val viewModel: EditProfileViewModel by viewModels { EditProfileViewModel.Factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            fitsSystemWindows = true

            setContent {
                viewModel.ScreenContent()
            }
        }

    companion object {
        /**
         * Must match the key that the isEmail delegate reads.
         */
        private const val IS_EMAIL_KEY = "IS_EMAIL"

        /**
         * Each request key gets its own key; for example, "edit" gives
         * "edit-EditProfileHostFragment::SUCCESS_RESULT_KEY", so two callers using different
         * request keys do not receive each other's results.
         */
        fun successResultKey(requestKey: String) = "$requestKey-EditProfileHostFragment::SUCCESS_RESULT_KEY"

        fun initialArgs(isEmail: Boolean): Bundle =
            bundleOf(IS_EMAIL_KEY to isEmail)
    }
}
