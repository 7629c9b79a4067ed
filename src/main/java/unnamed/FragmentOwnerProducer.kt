package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Gives [fragment] itself as the owner of its view models; [kind] is the lambda-group index the callers pass. */
class FragmentOwnerProducer(kind: Int, private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
