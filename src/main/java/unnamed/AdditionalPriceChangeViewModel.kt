/*
 * Keeps the amount added to a price as a state flow and draws its editor in ScreenContent. The
 * minus and plus buttons move the amount by STEP. Accept either stores it for the new order at
 * once, or sends it for the current order and waits for the server. Done, here navigating up, runs
 * only after that succeeds, and a failure is shown as the error text under the buttons.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * What the client adds to the price: of the order being made ([Mode.NEW_ORDER], the main screen adds it to the
 * draft's price) or of the current order ([Mode.CURRENT_ORDER], `order/add_price`). It starts at [initialValue] and
 * moves by [STEP]; it can't go below 0.
 */
class AdditionalPriceChangeViewModel(initialValue: Int, private val mode: Mode) : ViewModel() {
    enum class Mode { NEW_ORDER, CURRENT_ORDER }

    /**
     * A negative start is raised to 0, e.g. -3 starts at 0.
     */
    private val valueFlow = MutableStateFlow(initialValue.coerceAtLeast(0))
    val value: StateFlow<Int> = valueFlow
    val error = MutableStateFlow<String?>(null)

    /**
     * Adds first, then clamps: from 25, three presses of minus give 15, then 5, then 0 instead of
     * -5.
     */
    fun change(by: Int) {
        valueFlow.value = (valueFlow.value + by).coerceAtLeast(0)
    }

    /** Applies the value; [done] runs once it is taken. */
    fun accept(done: () -> Unit) {
        val added = valueFlow.value
        if (mode == Mode.NEW_ORDER) {
            OrderOptionsRepository.additionalPrice.value = added
            return done()
        }
        val orders = (MainComponent.getDeps() as MainComponentImpl).interactor as OrdersInteractor
        // With no current order, nothing is sent and done is not called, so the screen stays open.
        val order = orders.currentOrder() ?: return
        viewModelScope.launch {
            try {
                RemoteCalls.firm("order/add_price", "token" to currentAccount()?.token, "order_id" to order.id, "price" to added)
                // Done waits for the refresh, so the screen closes only after it finishes.
                orders.refresh()
                done()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops with its scope; any other
                // failure only sets the error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                error.value = e.message ?: e.toString()
            }
        }
    }

    @Composable
    fun ScreenContent() {
        val added by value.collectAsState()
        val failure by error.collectAsState()
        val strings = localizer.of("additional-price")
        val view = LocalView.current
        Column(Modifier.padding(16.dp)) {
            Text(strings.event("addedPrice"))
            Row {
                Button(onClick = { change(-STEP) }) { Text("-$STEP") }
                Text("+$added", Modifier.padding(16.dp))
                Button(onClick = { change(STEP) }) { Text("+$STEP") }
            }
            failure?.let { Text(it) }
            Button(onClick = { accept { view.findNavController().navigateUp() } }) { Text(localizer.of("core-actions").event("accept")) }
        }
    }

    companion object {
        const val STEP = 10
    }
}
