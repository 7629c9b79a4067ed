/*
 * Holds one news detail and an error text as flows. A promo action fills the detail at once, and
 * an item id starts a load that replaces it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** One news item (`news/item` by [itemId]), or a promo action shown as news. */
class NewsItemViewModel(itemId: Int?, promoAction: ParcelablePromoAction?, private val api: ApiClient2 = ApiClient2()) : ViewModel() {

    val item = MutableStateFlow(promoAction?.let { NewsDetail(it.id, it.title, it.description) })
    val message = MutableStateFlow<String?>(null)

    init {
        if (itemId != null) viewModelScope.launch {
            try {
                // An empty data list gives null here, which sets the not-found message. If a promo
                // item was also given, the load overwrites it.
                item.value = api.getNewsItem(itemId).data.firstOrNull()
                if (item.value == null) message.value = "Новость не найдена"
            } catch (e: Exception) {
                // e.message may be null, so message can stay null after a failure.
                message.value = e.message
            }
        }
    }

    companion object {
        fun factory(itemId: Int?, promoAction: ParcelablePromoAction?): ViewModelProvider.Factory =
            viewModelFactory { initializer { NewsItemViewModel(itemId, promoAction) } }
    }
}
