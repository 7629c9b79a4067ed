/*
 * Hosts the news item Compose screen in a fragment. The item id and promo action come from the
 * fragment arguments under ITEM_ID and PROMO_ACTION, and either may be null. They are handed to
 * NewsItemViewModel.factory, which runs only when the fragment-scoped ViewModel is first created.
 */
package telsanix.client.news.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.NewsItemViewModel
import unnamed.fragmentArgs
import telsanix.client.core.parcelable.ParcelablePromoAction

class NewsItemScreenHostFragment : Fragment() {

    private val itemId: Int? by fragmentArgs("ITEM_ID")
    private val promoAction: ParcelablePromoAction? by fragmentArgs("PROMO_ACTION")

    private val viewModel by viewModels<NewsItemViewModel> {
        NewsItemViewModel.factory(itemId, promoAction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        fitsSystemWindows = true
        setContent {
            NewsItemScreen(viewModel = viewModel)
        }
    }

    companion object
}
