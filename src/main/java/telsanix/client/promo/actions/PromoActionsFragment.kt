/*
 * Lists promo actions passed in as arguments and reacts when one is picked. Each adapter tap goes
 * to viewModel.select. The fragment collects viewModel.selected while started. Each emission pops
 * this screen, and a non-null action also navigates into promo_nav_graph as a
 * ParcelablePromoAction. A global layout listener on the root view passes keyboard changes to
 * KeyboardLayoutListener and is removed when the view detaches.
 */
package telsanix.client.promo.actions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import telsanix.sevtaxi.pm.R
import unnamed.FragmentPromoActionsBinding
import unnamed.KeyboardLayoutListener
import unnamed.KeyboardState
import unnamed.ParcelablePromoAction
import unnamed.PromoAction
import unnamed.PromoActionsAdapter
import unnamed.PromoActionsViewModel
import unnamed.argument
import unnamed.stringProvider

class PromoActionsFragment : Fragment(R.layout.fragment_promo_actions) {

    private val binding by viewBinding(FragmentPromoActionsBinding::bind)

    /**
     * Read back from ACTIONS_KEY, so callers must build the arguments with args.
     */
    private val actions: List<PromoAction> by argument(ACTIONS_KEY)

    val viewModel: PromoActionsViewModel by viewModels { PromoActionsViewModel.Factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = stringProvider().getString("promoActions")
        binding.title.text = viewModel.subTitle

        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        val items = actions.map { it.toItem() }
        // The empty-state view shows only when no actions were passed, for example when args
        // receives an empty list.
        binding.newsIsEmpty.isVisible = items.isEmpty()

        binding.list.layoutManager = LinearLayoutManager(activity)
        // Tapping an item only calls select; the response comes back through the selected flow
        // collected below.
        binding.list.adapter = PromoActionsAdapter(items) { viewModel.select(it) }

        val keyboardState = KeyboardState(0)
        val hostActivity = activity
        // The keyboard listener is registered only when both the host activity and the root view
        // exist; otherwise keyboard changes are not tracked.
        if (hostActivity != null) {
            val rootView = this.view
            if (rootView != null) {
                val keyboardListener = KeyboardLayoutListener(rootView, this, keyboardState, hostActivity)
                rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
                // The view leaves the window before its lifecycle ends: the listener leaves with it.
                rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = Unit
                    override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
                })
            }
        }

        binding.title.setOnClickListener {
            viewModel.buttonCloseClick()
        }

        // The view model gets its own mapped list from the same arguments, separate from the list
        // given to the adapter.
        viewModel.items = actions.map { it.toItem() }

        // Read once, before the coroutine starts, so the same flow is collected after each
        // restart.
        val selected = viewModel.selected
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return,
            // so no navigation happens while the screen is stopped. It is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selected.collect {
                    // Every emission closes this screen, including null, which only closes it.
                    parentFragmentManager.popBackStack()
                    // A picked action opens its own screen (its code), on the main screen's navigation.
                    if (it != null) findNavController().navigate(R.id.promo_nav_graph, bundleOf("PromocodeFragment::ACTION_TAG" to ParcelablePromoAction(it)))
                }
            }
        }
    }

    companion object {
        private const val ACTIONS_KEY = "ACTIONS_KEY"

        /**
         * Stores the list under the key that the actions delegate reads.
         */
        fun args(actions: List<PromoAction>): Bundle =
            bundleOf(ACTIONS_KEY to actions)
    }
}
