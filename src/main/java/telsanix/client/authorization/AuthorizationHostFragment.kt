/*
 * Hosts the authorization Compose screen in a fragment, backed by AuthorizationViewModel. init
 * builds the view model lazily from a factory producer given this fragment and an owner resolved
 * lazily from it. onCreateView returns a ComposeView whose content, ComposeViewContent, receives
 * both this fragment and the view itself.
 */
package telsanix.client.authorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.AuthorizationFactoryProducer
import unnamed.AuthorizationViewModel
import unnamed.ComposeViewContent
import unnamed.CoreFunctions
import unnamed.CreationExtrasProducer
import unnamed.Extensions
import unnamed.FragmentOwnerProducer
import unnamed.HostFragment
import unnamed.LazyValue
import unnamed.LazyViewModel
import unnamed.OwnerInitializer
import unnamed.SyncMode
import unnamed.ViewModelStoreProducer

class AuthorizationHostFragment : HostFragment() {

    @JvmField
    val viewModelLazy: LazyViewModel

    init {
        val factoryProducer = AuthorizationFactoryProducer(this, 1)
        val ownerProducer = FragmentOwnerProducer(7, this)
        val owner: LazyValue = CoreFunctions.lazyValue(SyncMode.NONE, OwnerInitializer(25, ownerProducer))
        viewModelLazy = Extensions.createViewModelLazy(
            this,
            AuthorizationViewModel::class,
            ViewModelStoreProducer(owner, 6),
            CreationExtrasProducer(owner, 6),
            factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // fitsSystemWindows makes the view pad for system window insets.
        val view = ComposeView(requireContext())
        view.fitsSystemWindows = true
        // The ComposeView is passed into its own content, so that content can reach the hosting
        // view directly.
        view.setContent(CoreFunctions.composableLambda(ComposeViewContent(this, 15, view), true, -853684167))
        return view
    }
}
