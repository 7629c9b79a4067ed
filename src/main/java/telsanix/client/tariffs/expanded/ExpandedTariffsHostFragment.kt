/*
 * Shows the expanded tariffs screen in Compose inside a fragment. A view model tied to this
 * fragment's own store, built by its Factory, supplies the tariff list, the preview and additional
 * flags, and the click handlers. onCreateView copies the tariff list into a field before it
 * composes, so the view model is created there if nothing has used it earlier.
 */
package telsanix.client.tariffs.expanded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ExpandedTariffsViewModel

class ExpandedTariffsHostFragment : Fragment() {

    private val viewModel: Lazy<ExpandedTariffsViewModel>

    // View model scoped to this fragment, created on first access
    init {
        // The fragment is its own store owner, so the view model is kept for as long as this
        // fragment's store is; NONE means this lazy takes no lock.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Creation extras come from the fragment's defaults and fall back to empty extras when the
        // owner supplies none.
        viewModel = createViewModelLazy(
            ExpandedTariffsViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            { ExpandedTariffsViewModel.Factory }
        )
    }

    /**
     * Stays empty until onCreateView fills it.
     */
    private var tariffs: List<ExpandedTariff> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fetched once each time the view is created, so recomposition does not query the view
        // model again.
        tariffs = viewModel.value.tariffs()
        val view = ComposeView(requireContext()).apply {
            // The view pads itself for system bars.
            fitsSystemWindows = true
            setContent {
                // In additional mode a card tap calls onTariffCardClick; otherwise it calls
                // onCardSaveClick.
                val onCardClick = if (viewModel.value.isAdditional) viewModel.value::onTariffCardClick
                else viewModel.value::onCardSaveClick

                ExpandedTariffsScreenContent(
                    tariffs = tariffs,
                    isPreview = viewModel.value.isPreview,
                    isAdditional = viewModel.value.isAdditional,
                    onCardClick = onCardClick,
                    onBackButtonClick = viewModel.value::onBackButtonClick
                )
            }
        }
        return view
    }

}
