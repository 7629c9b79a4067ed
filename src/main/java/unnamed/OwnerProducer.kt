package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/** Gives the view-model store owner that [producer] names; [kind] is the lambda-group index the callers pass. */
class OwnerProducer(kind: Int, private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
