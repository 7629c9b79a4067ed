package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends the promo code typed in the edit dialog ([EditPromoCodeViewModel.acceptClick]) for [action]. */
class PromoCodeEditAction(
    private val viewModel: EditPromoCodeViewModel,
    private val action: ParcelablePromoAction,
    private val text: String,
    completion: Any?,
) : LaunchedTask() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.codeChanged(text)
        viewModel.acceptClick(action)
    }
}
