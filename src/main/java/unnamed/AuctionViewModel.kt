package unnamed

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The auction of the current order: its price, and a bid ([bet]) the drivers near answer with their offers. */
class AuctionViewModel : ViewModel() {
    private val orders: OrdersInteractor get() = (MainComponent.getDeps() as MainComponentImpl).interactor as OrdersInteractor

    /** The current order's price, 0 while it has none. */
    fun price(): Double = orders.currentOrder()?.price ?: 0.0

    /** Sends the bid [price] for the current order (`order/auction/bet`); the answer is shown as a toast. */
    fun bet(price: Double, context: Context) {
        val order = orders.currentOrder() ?: return
        viewModelScope.launch {
            val text = try {
                RemoteCalls.firm("order/auction/bet", "token" to currentAccount()?.token, "order_id" to order.id, "price" to price)
                orders.refresh()
                auctionStrings().getString("auctionBetSent")
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                e.message ?: e.toString()
            }
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }
}

/** The auction screens' texts. */
fun auctionStrings(): Localizer.Module = Localizer.forModule("auction")
