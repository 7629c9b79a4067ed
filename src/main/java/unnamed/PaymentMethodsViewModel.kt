package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import telsanix.client.domain.payments.PaymentMethod
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import telsanix.sevtaxi.pm.R

/**
 * The payment methods of the client (`payment/available`): choosing one makes it the method of the next
 * order ([chosen]); from the menu a card opens its actions and a new card can be bound.
 */
class PaymentMethodsViewModel(val mode: Mode, private val api: ApiClient2 = ApiClient2()) : ViewModel() {

    enum class Mode { SELECTOR, MENU_SELECTOR }

    data class State(val methods: List<PaymentMethod> = emptyList(), val loading: Boolean = true, val message: String? = null)

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    fun load() = viewModelScope.launch {
        _state.update { it.copy(loading = true) }
        try {
            val methods = PaymentMethod.of(api.getAvailablePayments().data)
            // A chosen card that is gone falls back to cash.
            if (chosen.value !in methods) chosen.value = PaymentMethod.Cash
            _state.update { State(methods, false, it.message) }
        } catch (e: Exception) {
            _state.value = State(loading = false, message = e.message)
        }
    }

    fun choose(method: PaymentMethod) {
        chosen.value = method
        _state.update { it.copy(message = null) }
    }

    /** Binds a new card through the payment provider; the provider's answer is shown as the message. */
    fun addCard() = viewModelScope.launch {
        val message = try {
            api.addCard().data
        } catch (e: Exception) {
            e.message
        }
        _state.update { it.copy(message = message) }
        load()
    }

    companion object {
        /** The method the next order is paid with. */
        @JvmField
        val chosen = MutableStateFlow<PaymentMethod>(PaymentMethod.Cash)

        fun factory(mode: Mode): ViewModelProvider.Factory = viewModelFactory { initializer { PaymentMethodsViewModel(mode) } }

        /** The view model of a selector [host]: the one its lazy `vm` makes, in the host's own store. */
        fun of(host: Fragment, mode: Mode): PaymentMethodsViewModel = ViewModelProvider(host, factory(mode))[PaymentMethodsViewModel::class.java]
    }
}

/** The methods as rows: the chosen one marked; [onClick] gets the row's method. */
@Composable
internal fun PaymentMethodRows(vm: PaymentMethodsViewModel, onClick: (PaymentMethod) -> Unit) {
    val state by vm.state.collectAsState()
    val chosen by PaymentMethodsViewModel.chosen.collectAsState()
    LaunchedEffect(vm) { vm.load() }
    if (state.loading) Text("Загрузка…")
    state.methods.forEach { method ->
        TextButton(onClick = { onClick(method) }) { Text((if (method == chosen) "✓ " else "") + method.title) }
    }
    state.message?.let { Text(it) }
}

/** The bottom-sheet selector: a method chosen is taken and the sheet closes. */
class SelectorContent(private val fragment: Fragment, kind: Int) : AndroidSupport.Content {
    @Composable
    override fun Content() {
        val vm = PaymentMethodsViewModel.of(fragment, PaymentMethodsViewModel.Mode.SELECTOR)
        Column(Modifier.padding(16.dp)) {
            Text("Способ оплаты")
            PaymentMethodRows(vm) {
                vm.choose(it)
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}

/** The selector of the menu: choose a method, open a card's actions, bind a new card. */
class MenuSelectorContent(private val fragment: Fragment, kind: Int) : AndroidSupport.Content {
    @Composable
    override fun Content() {
        val vm = PaymentMethodsViewModel.of(fragment, PaymentMethodsViewModel.Mode.MENU_SELECTOR)
        Column(Modifier.padding(16.dp)) {
            Text("Способы оплаты")
            PaymentMethodRows(vm) { vm.choose(it) }
            vm.state.collectAsState().value.methods.filterIsInstance<PaymentMethod.Card>().forEach { card ->
                TextButton(onClick = {
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.action_menuPaymentMethodsSelectorHostFragment_to_cardActionsHostFragment, bundleOf("CARD" to card)
                    )
                }) { Text("Действия: ${card.token}") }
            }
            Button(onClick = { vm.addCard() }) { Text("Привязать карту") }
        }
    }
}
