/*
 * Hosts the chat with the driver for one order in a Compose view. The order id comes from the
 * fragment arguments and is used both to build the view model and to call the screen.
 */
package telsanix.client.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.ChatWithDriverViewModel
import unnamed.argument

class ChatWithDriverHostFragment : Fragment() {

    companion object {
    }

    /**
     * Read from the "ORDER_ID" argument, which must be present when the property is first used.
     */
    private val orderId: Int by argument("ORDER_ID")

    /**
     * The factory takes the order id, so the view model is built for that order the first time it
     * is accessed.
     */
    private val viewModel: ChatWithDriverViewModel by viewModels { ChatWithDriverViewModel.Factory(orderId) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        fitsSystemWindows = true
        setContent {
            // Each composition takes the messages from the current state value, along with a back
            // action that pops this fragment and the same order id.
            ChatWithDriverScreen(
                viewModel.state.value.chatMessages,
                { findNavController().popBackStack() },
                null,
                orderId,
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }
}
