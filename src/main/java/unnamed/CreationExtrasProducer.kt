package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Gives the default creation extras of the lazily resolved [owner] (empty when it has none);
 * [kind] is the lambda-group index the callers pass.
 */
class CreationExtrasProducer(private val owner: Lazy<*>, kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
