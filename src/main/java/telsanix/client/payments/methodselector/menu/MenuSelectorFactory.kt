package telsanix.client.payments.methodselector.menu

import androidx.lifecycle.ViewModelProvider
import unnamed.FactoryProducers
import unnamed.PaymentMethodsViewModel

/** The factory of the menu selector's view model. */
val FactoryProducers.MENU_SELECTOR: () -> ViewModelProvider.Factory
    get() = { PaymentMethodsViewModel.factory(PaymentMethodsViewModel.Mode.MENU_SELECTOR) }
