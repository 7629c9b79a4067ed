package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class SampleViewModel : ViewModel()

/** A host fragment written the way the Compose host fragments are. */
class SampleHostFragment : HostFragment() {
    val viewModelLazy: LazyViewModel
    val title: String by argument("TITLE")
    var composedWith: Composer? = null

    init {
        val ownerProducer = FragmentOwnerProducer(3, this)
        val owner: LazyValue = CoreFunctions.lazyValue(SyncMode.NONE, OwnerInitializer(15, ownerProducer))
        viewModelLazy = Extensions.createViewModelLazy(
            this, SampleViewModel::class, ViewModelStoreProducer(owner, 2), CreationExtrasProducer(owner, 2), null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        val content = object : (Composer, Int) -> Unit {
            override fun invoke(composer: Composer, changed: Int) {
                composedWith = composer
            }
        }
        view.setContent(CoreFunctions.composableLambda(content, true, -851376898))
        return view
    }
}

@RunWith(RobolectricTestRunner::class)
class HostFragmentHelpersTest {
    @Test
    fun hostFragmentGetsItsViewModelArgumentAndComposedContent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SampleHostFragment().apply { arguments = bundleOf("TITLE" to "About") }
        assertTrue(!fragment.viewModelLazy.isInitialized())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fragment.composedWith != null)
        assertEquals("About", fragment.title)
        assertSame(ViewModelProvider(fragment)[SampleViewModel::class.java], fragment.viewModelLazy.value)
    }
}
