/*
 * Hosts one variant of the payment-method selector as a ComposeView. Its PaymentMethodsViewModel
 * is created lazily with the SELECTOR factory producer and one shared owner that supplies both the
 * store and the extras. Its content is SelectorContent bound to this fragment.
 * PaymentsHostFragment reaches this screen through the companion CALLBACK for the Payments start
 * screen.
 */
package telsanix.client.payments.methodselector.bottomsheet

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
import unnamed.OwnerProducer
import unnamed.PaymentMethodsViewModel
import unnamed.SelectorContent
import unnamed.SelectorNavigator
import unnamed.StoreProducer

class PaymentMethodsSelectorHostFragment : BaseFragment() {

    companion object {

        /**
         * Called by PaymentsHostFragment with the navigation action id and the calling fragment.
         */
        @JvmField
        val CALLBACK = SelectorNavigator(13, 0)

    }

    val vm: PaymentMethodsViewModel by run {

        // The menu host builds the same view model type with MENU_SELECTOR instead, so the factory
        // is what tells the two selectors apart.
        val factoryProducer = FactoryProducers.SELECTOR
        val owner = Lazies.create(7, OwnerProducer(6, this), LazyMode.NONE)

        FragmentExtensions.createViewModelLazy(
            this,
            PaymentMethodsViewModel::class,
            StoreProducer(owner, 5),
            ExtrasProducer(owner, 5),
            factoryProducer
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {

            fitsSystemWindows = true

            setContent(
                AndroidSupport.composableLambda(SelectorContent(this@PaymentMethodsSelectorHostFragment, 1), true, 1578330731)
            )

        }

}
