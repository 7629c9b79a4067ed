package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The critical options alert (the server's message code 8: the order lacks an option it needs): the options
 * sheet's list and rules ([OptionsViewModel]), the chosen ones' names ([selectionSummary]), and "don't ask again"
 * (kept on the device); [order] makes the chosen options the order's and sends the order again.
 */
class OrderWishesViewModel : OptionsViewModel() {
    /** The statuses, as the options sheet's. */
    object Status {
        val Loaded = OptionsViewModel.Status.Loaded
    }

    private fun chosen(rows: List<OptionRow>) = rows.filter { it.item.selected }

    val isSelectionEmpty: StateFlow<Boolean?> = items.map { chosen(it).isEmpty() }.stateIn(scope, SharingStarted.Eagerly, null)

    val selectionSummary: StateFlow<String> =
        items.map { rows -> chosen(rows).joinToString(", ") { it.title } }.stateIn(scope, SharingStarted.Eagerly, "")

    val doNotAskAnymoreEnabled = MutableStateFlow(!doNotAskAgain())

    init {
        // The options sheet, opened from the alert, may change the choice: the list follows it.
        orderOptionsRepository.selectedIds.drop(1)
            .onEach { ids -> if (ids != chosen(items.value).map { it.item.option.id }) load() }
            .launchIn(scope)
    }

    fun setCriticalOptionsAlertDoNotAskAgainState(value: Boolean) {
        defaultStorage().putBoolean(DO_NOT_ASK_KEY, value)
        doNotAskAnymoreEnabled.value = !value
    }

    /** The chosen options become the order's; once the main screen has priced the order with them, it sends it. */
    fun order() {
        commit()
        val main = MainViewModel.active ?: return
        val ids = orderOptionsRepository.selectedIds.value
        main.viewModelScope.launch {
            main.pricedOptionsFlow.first { it == ids }
            main.onEvent(CreateOrderEvent.INSTANCE)
        }
    }

    companion object {
        private const val DO_NOT_ASK_KEY = "criticalOptionsAlertDoNotAskAgain"

        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { OrderWishesViewModel() } }

        /** Whether the client asked not to be shown the alert again. */
        fun doNotAskAgain(): Boolean = defaultStorage().getBoolean(DO_NOT_ASK_KEY) == true
    }
}

/** Whether "don't ask again" is offered: not where the firm shows the alert always. */
val doNotAskAnymoreSupported: Boolean
    get() = MainViewModel.active?.settings?.firmConfiguration?.value?.criticalOptionsAlwaysShow != true
