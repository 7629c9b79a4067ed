package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Gives the view-model store of the lazily resolved [owner]; [kind] is the lambda-group index the callers pass. */
class ViewModelStoreProducer(private val owner: Lazy<*>, kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
