/*
 * Hosts the menu variant of the payment-method selector as a ComposeView. PaymentsHostFragment
 * opens it directly by action id when the start screen is MenuPayments. It creates a
 * PaymentMethodsViewModel lazily with the MENU_SELECTOR factory and renders MenuSelectorContent
 * bound to this fragment. Unlike the other selector host, it has no companion navigation callback.
 */
package telsanix.client.payments.methodselector.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import unnamed.AndroidSupport
import unnamed.BaseFragment
import unnamed.ExtrasProducer
import unnamed.FactoryProducers
import unnamed.FragmentExtensions
import unnamed.LazyMode
import unnamed.Lazies
import unnamed.MenuSelectorContent
import unnamed.OwnerProducer
import unnamed.PaymentMethodsViewModel
import unnamed.StoreProducer

class MenuPaymentMethodsSelectorHostFragment : BaseFragment() {

    val vm: PaymentMethodsViewModel by run {

        // The other selector host builds the same view model class with SELECTOR. This factory is
        // what sets this host's view model apart from that one.
        val factoryProducer = FactoryProducers.MENU_SELECTOR
        val owner = Lazies.create(8, OwnerProducer(7, this), LazyMode.NONE)

        FragmentExtensions.createViewModelLazy(
            this,
            PaymentMethodsViewModel::class,
            StoreProducer(owner, 6),
            ExtrasProducer(owner, 6),
            factoryProducer
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {

            fitsSystemWindows = true

            setContent(
                AndroidSupport.composableLambda(MenuSelectorContent(this@MenuPaymentMethodsSelectorHostFragment, 1), true, 1274224294)
            )

        }

}
