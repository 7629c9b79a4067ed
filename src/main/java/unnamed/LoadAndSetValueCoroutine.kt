/*
 * Runs LoadValueBlock on the IO dispatcher and stores the value it yields in valueState.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadAndSetValueCoroutine(viewModel: LoadViewModel) {
    val amount = withContext(Dispatchers.IO) { LoadValueBlock(viewModel) }
    // If getOrNull yields null, valueState keeps its previous value.
    val steplength = amount.getOrNull() ?: return
    viewModel.valueState.value = steplength
}
