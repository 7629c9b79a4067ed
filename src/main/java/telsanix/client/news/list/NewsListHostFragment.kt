/*
 * Hosts the news list Compose screen in a fragment: a ComposeView that applies system window
 * insets shows NewsListScreen with a fragment-scoped NewsListViewModel built from
 * NewsListViewModel.Factory, which takes no arguments.
 */
package telsanix.client.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.NewsListViewModel

class NewsListHostFragment : Fragment() {

    private val viewModel by viewModels<NewsListViewModel> { NewsListViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        fitsSystemWindows = true
        setContent {
            NewsListScreen(viewModel = viewModel)
        }
    }

    companion object
}
