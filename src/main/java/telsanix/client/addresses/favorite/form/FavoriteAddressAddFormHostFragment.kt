/*
 * Hosts the form for adding a favorite address as a Compose screen in a fragment, backed by
 * FavoriteAddressAddFormViewModel. init builds the view model lazily from a factory producer given
 * this fragment and an owner resolved lazily from it. onCreateView wraps ScreenContent bound to
 * this fragment in a ComposeView.
 */
package telsanix.client.addresses.favorite.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.CoreFunctions
import unnamed.CreationExtrasProducer
import unnamed.Extensions
import unnamed.FavoriteAddressAddFormArgs
import unnamed.FavoriteAddressAddFormViewModel
import unnamed.FavoriteAddressFormFactoryProducer
import unnamed.FragmentOwnerProducer
import unnamed.HostFragment
import unnamed.LazyValue
import unnamed.LazyViewModel
import unnamed.OwnerInitializer
import unnamed.ScreenContent
import unnamed.SyncMode
import unnamed.ViewModelStoreProducer

public class FavoriteAddressAddFormHostFragment : HostFragment() {

    /**
     * Obtained through a delegate from the fragment arguments under a key that includes this class
     * name, so callers must store the args under exactly that string.
     */
    private val args: FavoriteAddressAddFormArgs by Extensions.argsDelegate(this, "FavoriteAddressAddFormHostFragment::ARGS")

    @JvmField
    val viewModelLazy: LazyViewModel

    init {
        val factoryProducer = FavoriteAddressFormFactoryProducer(this, 4)
        val ownerProducer = FragmentOwnerProducer(5, this)
        val owner: LazyValue = CoreFunctions.lazyValue(SyncMode.NONE, OwnerInitializer(19, ownerProducer))
        viewModelLazy = Extensions.createViewModelLazy(
            this,
            FavoriteAddressAddFormViewModel::class,
            ViewModelStoreProducer(owner, 4),
            CreationExtrasProducer(owner, 4),
            factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Pads the view for system window insets.
        view.fitsSystemWindows = true
        view.setContent(CoreFunctions.composableLambda(ScreenContent(15, this), true, 1475742084))
        return view
    }

    public companion object
}
