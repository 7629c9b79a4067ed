/*
 * Hosts the favorite addresses list as a Compose screen in a fragment, backed by
 * FavoriteAddressesListViewModel. The view model is created lazily from a shared factory producer
 * and an owner resolved lazily from this fragment. onCreateView returns a ComposeView whose
 * content is FavoriteAddressesListContent bound to this fragment.
 */
package telsanix.client.addresses.favorite.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.CoreFunctions
import unnamed.CreationExtrasProducer
import unnamed.Extensions
import unnamed.FactoryProducers
import unnamed.FavoriteAddressesListContent
import unnamed.FavoriteAddressesListViewModel
import unnamed.FragmentOwnerProducer
import unnamed.HostFragment
import unnamed.LazyValue
import unnamed.LazyViewModel
import unnamed.OwnerInitializer
import unnamed.SyncMode
import unnamed.ViewModelStoreProducer

public class FavoriteAddressesListHostFragment : HostFragment() {

    @JvmField
    val viewModelLazy: LazyViewModel

    init {
        val factoryProducer = FactoryProducers.favoriteAddressesList
        val ownerProducer = FragmentOwnerProducer(6, this)
        val owner: LazyValue = CoreFunctions.lazyValue(SyncMode.NONE, OwnerInitializer(23, ownerProducer))
        viewModelLazy = Extensions.createViewModelLazy(
            this,
            FavoriteAddressesListViewModel::class,
            ViewModelStoreProducer(owner, 5),
            CreationExtrasProducer(owner, 5),
            factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Setting fitsSystemWindows before the content is set lets the view pad itself for system
        // window insets.
        view.fitsSystemWindows = true
        view.setContent(CoreFunctions.composableLambda(FavoriteAddressesListContent(this, 1), true, -930201340))
        return view
    }

    public companion object
}
