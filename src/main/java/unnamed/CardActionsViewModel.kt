/*
 * Removes one bound card and closes its screen. remove runs the API call in viewModelScope, writes
 * the answer or error text to message, and sets removed on success. FragmentCallback's composable
 * collects both flows, shows the message and pops the back stack once removed is true.
 * CardFactoryProducer builds the view model for fragment.card.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import telsanix.client.domain.payments.PaymentMethod
import telsanix.client.payments.cardactions.CardActionsHostFragment
import telsanix.sevtaxi.pm.R

/** The actions on one bound card: remove it (`payment/remove`), or go on to set the payment PIN. */
class CardActionsViewModel(val card: PaymentMethod.Card, private val api: ApiClient2 = ApiClient2()) : ViewModel() {

    /**
     * Holds the server's answer after a removal, or the exception's text on failure; it is null
     * until then, and also when the exception has no message.
     */
    val message = MutableStateFlow<String?>(null)

    /** True once the server removed the card. */
    val removed = MutableStateFlow(false)

    fun remove() = viewModelScope.launch {
        try {
            message.value = api.removeCard(card.token).data
            // Falls back to cash so the shared chosen payment method does not keep pointing at a
            // card the server just removed.
            if (PaymentMethodsViewModel.chosen.value == card) PaymentMethodsViewModel.chosen.value = PaymentMethod.Cash
            removed.value = true
        } catch (e: Exception) {
            // A failure leaves removed false, so the screen stays open and shows the error.
            message.value = e.message
        }
    }
}

/** Gives the factory of the [CardActionsViewModel] for the card of the fragment's "CARD" argument. */
class CardFactoryProducer(private val fragment: CardActionsHostFragment, kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelFactory { initializer { CardActionsViewModel(fragment.card) } }
}

/** The card actions screen; closes once the card is removed. */
class FragmentCallback(kind: Int, private val fragment: CardActionsHostFragment) : AndroidSupport.Content {
    @Composable
    override fun Content() {
        val vm = fragment.vm
        val removed = vm.removed.collectAsState().value
        // Keyed on removed, so it reruns only when the flag changes; the initial false does
        // nothing.
        LaunchedEffect(removed) { if (removed) NavHostFragment.findNavController(fragment).popBackStack() }
        Column(Modifier.padding(16.dp)) {
            Text(vm.card.title)
            Button(onClick = { vm.remove() }) { Text("Удалить карту") }
            Button(onClick = {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_cardActionsHostFragment_to_pinCodeSelectorHostFragment)
            }) { Text("ПИН-код") }
            // A null message adds no text.
            vm.message.collectAsState().value?.let { Text(it) }
        }
    }
}
