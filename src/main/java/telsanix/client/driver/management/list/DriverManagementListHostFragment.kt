/*
 * Hosts a Compose driver-list editor inside a Fragment. The fragment reads a list type from its
 * arguments and builds the view model from it through a factory. It then returns a ComposeView
 * whose content is the editor screen under the app theme. The list type is read only when the view
 * model is first created, so the argument must be set before the view is composed.
 */
package telsanix.client.driver.management.list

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
import unnamed.DriverListEditorScreen
import unnamed.DriverListEditorViewModel
import unnamed.argument
import telsanix.client.domain.drivers.DriversService

class DriverManagementListHostFragment : Fragment() {

    val listType by argument<DriversService.ListType>("LIST_TYPE")

    private val viewModel by viewModels<DriverListEditorViewModel> {
        // The initializer runs only when no view model is retained for this fragment, so a
        // retained view model keeps the list type it was first built with.
        viewModelFactory { initializer { DriverListEditorViewModel(listType) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            fitsSystemWindows = true
            setContent {
                AppTheme { DriverListEditorScreen(viewModel) }
            }
        }
    }

    companion object
}
