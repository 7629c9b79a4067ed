package telsanix.client.payments.methodselector.bottomsheet

import androidx.lifecycle.ViewModelProvider
import unnamed.FactoryProducers
import unnamed.PaymentMethodsViewModel

/** The factory of the bottom-sheet selector's view model. */
val FactoryProducers.SELECTOR: () -> ViewModelProvider.Factory
    get() = { PaymentMethodsViewModel.factory(PaymentMethodsViewModel.Mode.SELECTOR) }
