/*
 * Hosts the driver management menu as a Compose screen. The view model is built by a factory that
 * takes no arguments. The menu screen, wrapped in the app theme, is set as content of a
 * ComposeView returned from onCreateView.
 */
package telsanix.client.driver.management.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import unnamed.AppTheme
import unnamed.DriverManagementMenuScreen
import unnamed.DriverManagementMenuViewModel

class DriverManagementMenuHostFragment : Fragment() {

    private val viewModel by viewModels<DriverManagementMenuViewModel> {
        viewModelFactory { initializer { DriverManagementMenuViewModel() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Asks the view to take system window insets into account, so the Compose content is
            // not drawn under system bars.
            fitsSystemWindows = true
            setContent {
                AppTheme { DriverManagementMenuScreen(viewModel) }
            }
        }
    }
}
