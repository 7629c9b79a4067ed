/*
 * Hosts the Compose screen for ordering for a friend and manages the READ_CONTACTS permission
 * around it. On resume, a missing permission is requested once per fragment instance through the
 * launcher, whose result is ignored. A pause sets a flag, so each later resume calls
 * updatePermission on the view model and the UI can pick up a grant or denial made while the
 * fragment was paused.
 */
package telsanix.client.order.forfriend

import android.Manifest.permission.READ_CONTACTS
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import unnamed.ForFriendViewModel

class OrderForFriendHostFragment : Fragment() {

    private val viewModel by viewModels<ForFriendViewModel> {
        viewModelFactory {
            initializer {
                ForFriendViewModel()
            }
        }
    }
    /**
     * Set by every onPause and never cleared, so each resume after the first pause refreshes the
     * permission state.
     */
    private var needUpdatePermission = false
    /**
     * Keeps the first branch in onResume to a single request per fragment instance.
     */
    private var permissionAsked = false
    private val permissionLauncher =
        registerForActivityResult(RequestPermission()) { flag -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            fitsSystemWindows = true
            setContent {
                ForFriendUI(viewModel, DEFAULT_FLAG, findNavController())
            }
        }

    override fun onPause() {
        super.onPause()
        println("kkv  onPause OrderForFriendHostFragment")
        needUpdatePermission = true
    }

    override fun onResume() {
        super.onResume()
        println("kkv  onResume OrderForFriendHostFragment")
        // The first resume without READ_CONTACTS granted asks for it.
        if (!permissionAsked && ContextCompat.checkSelfPermission(
                requireContext(),
                READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionAsked = true
            permissionLauncher.launch(READ_CONTACTS)
        } else if (!permissionAsked) {
            if (!shouldShowRequestPermissionRationale(READ_CONTACTS)) {
                permissionLauncher.launch(READ_CONTACTS)
            }
        }
        if (needUpdatePermission) {
            println("kkv  if (needUpdatePermission) {")
            viewModel.updatePermission()
        }
    }

    companion object {
        /**
         * Passed to ForFriendUI as its initial flag.
         */
        const val DEFAULT_FLAG = 0
    }

}
