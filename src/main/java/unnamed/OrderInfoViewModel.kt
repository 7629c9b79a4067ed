package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import telsanix.client.core.parcelable.ParcelableOrder
import telsanix.client.order.rating.OrderUseCase

/**
 * The executor choice of the order [key]: the prices the drivers offer for it in an auction, each to take
 * ([accept]) or turn down ([cancelOrder]); [reloadAuction] reads the order again.
 */
class OrderInfoViewModel(private val orderUseCase: OrderUseCase, private val key: ParcelableOrder) : ViewModel() {
    private fun orders(): OrdersInteractor = (MainComponent.getDeps() as MainComponentImpl).interactor as OrdersInteractor

    private val current: Flow<Order?> = orders().activeOrdersFlow().map { list -> list.firstOrNull { it.id == key.id } }

    /** The drivers' offers for the order. */
    val order: Flow<List<Double>> = current.map { it?.driverPrices.orEmpty() }

    /** Whether the order is an auction's: drivers offered prices for it. */
    val isAuction: Flow<Boolean> = order.map { it.isNotEmpty() }

    /** Whether the order still waits for an executor (the auction runs). */
    val state: Flow<Boolean> = current.map { it?.status == OrderStatus.SEARCHING_CAR }

    fun accept(offer: Double) = answer(offer, true)

    fun cancelOrder(offer: Double) = answer(offer, false)

    fun reloadAuction() {
        viewModelScope.launch { runCatching { orders().refresh() } }
    }

    private fun answer(offer: Double, accept: Boolean) {
        viewModelScope.launch {
            // An offer already gone (taken or dropped) is refused by the server; the order is read again either way.
            runCatching { orderUseCase.answerOffer(key.id, offer, accept) }
            runCatching { orders().refresh() }
        }
    }
}

/**
 * The last ride's deletion offered over the executor choice: the screen asks to confirm; [reload] asks again.
 * No server call deletes a ride (the API holds none), so the state stays at the question.
 */
class RideDeletionViewModel(val rideUseCase: telsanix.client.order.info.RideUseCase) : ViewModel() {
    val state: kotlinx.coroutines.flow.StateFlow<telsanix.client.order.info.RideScreenState> =
        kotlinx.coroutines.flow.MutableStateFlow(telsanix.client.order.info.RideScreenState.Confirm)

    fun reload() {
        (state as kotlinx.coroutines.flow.MutableStateFlow).value = telsanix.client.order.info.RideScreenState.Confirm
    }
}
