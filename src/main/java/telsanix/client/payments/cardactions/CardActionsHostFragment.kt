/*
 * Hosts a Compose screen for one payment card. The card is read from the CARD fragment argument.
 * The CardActionsViewModel is created lazily, using a factory producer bound to this fragment and
 * an owner built once, without synchronization mode, that supplies both the store and the extras.
 * onCreateView returns a ComposeView whose content lambda is a FragmentCallback over this
 * fragment. The companion exposes CALLBACK for other code to use.
 */
package telsanix.client.payments.cardactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import unnamed.AndroidSupport
import unnamed.BaseFragment
import unnamed.CardActionsViewModel
import unnamed.CardFactoryProducer
import unnamed.ExtrasProducer
import unnamed.FragmentCallback
import unnamed.FragmentCompanion
import unnamed.FragmentExtensions
import unnamed.LazyMode
import unnamed.Lazies
import unnamed.OwnerProducer
import unnamed.StoreProducer

import telsanix.client.domain.payments.PaymentMethod

class CardActionsHostFragment : BaseFragment() {

    companion object {

        @JvmField
        val CALLBACK = FragmentCompanion(13, 0)

    }

    /**
     * Read through the argument delegate, so the CARD entry must be present in the fragment's
     * arguments.
     */
    val card: PaymentMethod.Card by FragmentExtensions.argument(this, "CARD")

    val vm: CardActionsViewModel by run {

        val factoryProducer = CardFactoryProducer(this, 2)
        val owner = Lazies.create(4, OwnerProducer(5, this), LazyMode.NONE)

        FragmentExtensions.createViewModelLazy(
            this,
            CardActionsViewModel::class,
            StoreProducer(owner, 4),
            ExtrasProducer(owner, 4),
            factoryProducer
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {

            // Makes the Compose view apply system window insets as padding.
            fitsSystemWindows = true

            setContent(
                AndroidSupport.composableLambda(FragmentCallback(11, this@CardActionsHostFragment), true, -2011092780)
            )

        }

}
