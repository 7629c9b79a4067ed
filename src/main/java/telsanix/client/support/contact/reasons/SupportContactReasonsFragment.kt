/*
 * Lists help categories for one recipient, using a SupportContactReasonsViewModel that is created
 * from the recipient argument. The view model drives the screen through four flows: a loading
 * model that switches between the progress bar and the list, toast messages, bundles that open the
 * help request form, and a close command that navigates up. The toolbar's back arrow always goes
 * to the view model. The system back goes to the view model only while loading and otherwise
 * navigates up directly.
 */
package telsanix.client.support.contact.reasons

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import telsanix.client.support.ui.android.databinding.FragmentHelpListBinding

import telsanix.sevtaxi.pm.R
import unnamed.Localizer
import unnamed.argument
import unnamed.collectWithLifecycle
import unnamed.toast
import unnamed.viewModel

class SupportContactReasonsFragment : Fragment(R.layout.fragment_help_list) {

    private val recipient: Int by argument(RECIPIENT_KEY)
    val viewModel: SupportContactReasonsViewModel by viewModel {
        SupportContactReasonsViewModel.Param(recipient)
    }
    private val binding: FragmentHelpListBinding by viewBinding(FragmentHelpListBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is started and is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.progressBar.isVisible) {
                    viewModel.onBackClicked()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Consumes clicks so they do not reach the views below
            view.setOnClickListener { }
            toolbar.setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
            // With no item animator, resubmitted lists swap in without change animations.
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = HelpAdapter {
                viewModel.onItemClicked(it)
            }
            recyclerView.addItemDecoration(ItemDecorator(requireContext()))
        }

        viewModel.unknownMessage.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            requireContext().toast(it)
        }
        viewModel.openForm.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            // The form opens only while isFreshInstance is true; otherwise the emitted bundle is
            // ignored.
            if(viewModel.isFreshInstance){
                findNavController().navigate(R.id.action_helpListFragment_to_helpRequestForm, it)
            }
        }
        viewModel.model.collectWithLifecycle(this, Lifecycle.State.STARTED) {

            // The progress bar and the list are never visible together: while loading, only the
            // progress bar shows.
            binding.progressBar.isGone = !it.isLoading
            binding.recyclerView.isVisible = !it.isLoading

            // Categories and the toolbar title are applied only once loading has ended, so
            // categories that arrive during loading appear only with the next model that is not
            // loading.
            if (binding.recyclerView.isVisible) {
                val s = it.categories
                binding.toolbar.title =
                    Localizer.current.getFeatureContainer("support").getString("readTheArticle")
                (binding.recyclerView.adapter as HelpAdapter).submitList(s)
            }
        }

        viewModel.closeSuppoerCmd.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            findNavController().navigateUp()
        }
    }

    companion object {
        private const val RECIPIENT_KEY = "RECIPIENT_KEY"
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"

        /**
         * Both values are stored under this fragment's private keys. The support root passes -1 as
         * orderId when it has none.
         */
        fun createArguments(recipient: Int, orderId: Int): Bundle {
            return bundleOf(
                ORDER_ID_KEY to orderId,
                RECIPIENT_KEY to recipient
            )
        }
    }

}
