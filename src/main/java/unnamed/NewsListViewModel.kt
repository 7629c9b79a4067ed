/*
 * Loads the news list once on creation and exposes it, or the failure text, as flows.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The firm's news list (`news/list`). */
class NewsListViewModel(private val api: ApiClient2 = ApiClient2()) : ViewModel() {

    /**
     * Null means the list is not loaded yet or the load failed. An empty list means the feed
     * loaded with no items.
     */
    val news = MutableStateFlow<List<NewsEntry>?>(null)
    val message = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            try {
                news.value = api.getNews().data
            } catch (e: Exception) {
                // news stays null here, so screens tell a failure by message.
                message.value = e.message
            }
        }
    }

    companion object {
        val Factory = viewModelFactory { initializer { NewsListViewModel() } }
    }
}
