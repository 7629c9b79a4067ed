/*
 * Hosts a Compose screen backed by AboutAppViewModel inside a fragment. init sets up a lazily
 * created view model from a shared factory producer and an owner resolved lazily from this
 * fragment. onCreateView returns a ComposeView whose content is built from ScreenContent bound to
 * this fragment.
 */
package telsanix.client.aboutapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.AboutAppViewModel
import unnamed.CoreFunctions
import unnamed.CreationExtrasProducer
import unnamed.Extensions
import unnamed.FactoryProducers
import unnamed.FragmentOwnerProducer
import unnamed.HostFragment
import unnamed.LazyValue
import unnamed.LazyViewModel
import unnamed.OwnerInitializer
import unnamed.ScreenContent
import unnamed.SyncMode
import unnamed.ViewModelStoreProducer

class AboutAppHostFragment : HostFragment() {

    @JvmField
    val viewModelLazy: LazyViewModel

    init {
        val factoryProducer = FactoryProducers.aboutApp
        val ownerProducer = FragmentOwnerProducer(3, this)
        val owner: LazyValue = CoreFunctions.lazyValue(SyncMode.NONE, OwnerInitializer(15, ownerProducer))
        // Store and creation extras are both taken from the one owner lazy, so the view model and
        // its extras come from the same owner.
        viewModelLazy = Extensions.createViewModelLazy(
            this,
            AboutAppViewModel::class,
            ViewModelStoreProducer(owner, 2),
            CreationExtrasProducer(owner, 2),
            factoryProducer
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Lets the view apply system window insets as padding instead of drawing beneath the
        // system bars.
        view.fitsSystemWindows = true
        view.setContent(CoreFunctions.composableLambda(ScreenContent(13, this), true, -851376898))
        return view
    }

    companion object
}
