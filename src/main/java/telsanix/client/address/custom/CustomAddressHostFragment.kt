/*
 * Hosts the custom address Compose screen in a fragment, backed by CustomAddressViewModel. The
 * view model is created lazily with a factory producer that receives this fragment and an owner
 * resolved lazily from it. onCreateView returns a ComposeView filled by ScreenContent bound to
 * this fragment.
 */
package telsanix.client.address.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.CoreFunctions
import unnamed.CreationExtrasProducer
import unnamed.CustomAddressFactoryProducer
import unnamed.CustomAddressViewModel
import unnamed.Extensions
import unnamed.FragmentOwnerProducer
import unnamed.HostFragment
import unnamed.LazyValue
import unnamed.LazyViewModel
import unnamed.OwnerInitializer
import unnamed.ScreenContent
import unnamed.SyncMode
import unnamed.ViewModelStoreProducer

public class CustomAddressHostFragment : HostFragment() {

    /**
     * Read through a delegate from the fragment arguments under SET_ADDRESS_INDEX and typed as a
     * nullable Int.
     */
    private val setAddressIndex: Int? by Extensions.argumentDelegate(this, "SET_ADDRESS_INDEX")

    @JvmField
    val viewModelLazy: LazyViewModel

    init {
        // Unlike a shared producer, this one is built per fragment instance and given this
        // fragment.
        val factoryProducer = CustomAddressFactoryProducer(this, 3)
        val ownerProducer = FragmentOwnerProducer(4, this)
        val owner: LazyValue = CoreFunctions.lazyValue(SyncMode.NONE, OwnerInitializer(17, ownerProducer))
        viewModelLazy = Extensions.createViewModelLazy(
            this,
            CustomAddressViewModel::class,
            ViewModelStoreProducer(owner, 3),
            CreationExtrasProducer(owner, 3),
            factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: ComposeView = ComposeView(requireContext())
        // fitsSystemWindows makes the view pad itself for system window insets.
        view.fitsSystemWindows = true
        view.setContent(CoreFunctions.composableLambda(ScreenContent(14, this), true, 1930032231))
        return view
    }

    public companion object
}
