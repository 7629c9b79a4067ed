package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The share of the client's bonuses to spend on the current order: one of [SHARES] percent, sent with
 * `changeBonus(order id, percentage)`. [Mode] is the screen's light or dark colours.
 */
class BonusPickerViewModel(val mode: Mode) : ViewModel() {
    enum class Mode {
        LIGHT, DARK;

        /** The Material colours of this mode. */
        fun initMaterialColor(): ColorScheme = when (this) {
            LIGHT -> lightColorScheme(primary = Color(0xFF2E7D32))
            DARK -> darkColorScheme(primary = Color(0xFF81C784))
        }
    }

    private val orders = (MainComponent.getDeps() as MainComponentImpl).interactor as OrdersInteractor

    val percentage = MutableStateFlow(0)
    val error = MutableStateFlow<String?>(null)
    val done = MutableStateFlow(false)

    fun choose(share: Int) {
        if (share in SHARES) percentage.value = share
    }

    /** Sends the chosen share for the current order; with no order running there is nothing to change. */
    fun accept() {
        val order = orders.currentOrder() ?: return run { error.value = localizer.of("bonuses").event("noOrder") }
        viewModelScope.launch {
            try {
                if (ApiClient.BONUS.changeBonus(order.id, percentage.value.toDouble())) {
                    orders.refresh()
                    done.value = true
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                error.value = e.message ?: e.toString()
            }
        }
    }

    companion object {
        val SHARES = listOf(0, 25, 50, 75, 100)
    }
}

