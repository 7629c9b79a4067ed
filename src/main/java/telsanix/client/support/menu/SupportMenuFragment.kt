/*
 * Hosts the Compose support menu screen and feeds it the firm and the client phone from
 * SupportMenuViewModel as state, so the screen recomposes whenever either flow emits. The
 * fragment's nav controller is passed in so that the screen can navigate on its own.
 */
package telsanix.client.support.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import unnamed.TelsanixTheme
import unnamed.viewModel

class SupportMenuFragment : Fragment() {

    private val viewModel by viewModel<SupportMenuViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            fitsSystemWindows = true
            setContent {
                val firm by viewModel.firm.collectAsState()
                val client by viewModel.clientPhone.collectAsState()
                TelsanixTheme {
                    // With defaultIndex at 0, listAll is true for any non-empty helpFromClient
                    // list and listData is always empty. A null firm gives false and an empty
                    // list.
                    SupportMenuScreen(
                        clientPhone = client.orEmpty(),
                        listAll = firm?.helpFromClient.orEmpty().size > defaultIndex,
                        listData = firm?.helpFromClient.orEmpty().take(defaultIndex),
                        findNavController()
                    )
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
