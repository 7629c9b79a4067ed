package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import telsanix.client.core.parcelable.ParcelableOrder

/**
 * The firm asks a higher price for the client's order [order]: [accept] takes it (`order/increased_cost/accept`,
 * the order goes on at that price), [decline] refuses it (`order/increased_cost/decline`, the firm drops the order).
 */
class IncreasedCostAlertViewModel(order: ParcelableOrder) : ViewModel() {
    private val orders = (MainComponent.getDeps() as MainComponentImpl).interactor as OrdersInteractor

    /** The order as last read, null when it is gone. */
    val order: Order? = orders.activeOrdersFlow().value.firstOrNull { it.id == order.id }
    val error = MutableStateFlow<String?>(null)
    /** True once the answer is taken. */
    val done = MutableStateFlow(false)

    fun accept() = answer("order/increased_cost/accept")

    fun decline() = answer("order/increased_cost/decline")

    private fun answer(path: String) {
        val id = order?.id ?: return run { done.value = true }
        viewModelScope.launch {
            try {
                RemoteCalls.firm(path, "token" to currentAccount()?.token, "order_id" to id)
                orders.refresh()
                done.value = true
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                error.value = e.message ?: e.toString()
            }
        }
    }
}
