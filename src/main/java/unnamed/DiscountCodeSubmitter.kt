/*
 * Submits the promo code typed into one cell of the promo codes screen. It looks up the cell at
 * the given index in the current state and logs the click with the cell's label and type. It then
 * calls the view model's apply method for that type with the cell's field text.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DiscountCodeSubmitter(
    private val viewModel: PromoCodesViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The submit as a coroutine body (CallbackDispatcher's kind 27 starts it in the view model's scope). */
    constructor(viewModel: PromoCodesViewModel, index: Int, continuation: Continuation<*>?) : this(viewModel, index)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val cellStates = (viewModel.state.value as PromoCodesState).cells
        // An index past the end of the cell list makes the submit a no-op.
        val cellState = cellStates.getOrNull(index) as PromoCodeCell? ?: return
        val actionType = cellState.type
        val text = when (actionType) {
            PromoCodeType.FRIEND_PROMO_CODE -> "промокод друга"
            PromoCodeType.DRIVER_CALLSIGN -> "позывной водителя"
            PromoCodeType.NEW_PROMO_CODE -> "новый промокод"
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.logAction("Клик на кнопку подтверждения ввода промокода. Поле: ${cellState.label}, тип: $text")
        val fieldTexts = viewModel.fieldTexts
        when (actionType) {
            PromoCodeType.FRIEND_PROMO_CODE -> viewModel.applyFriendPromoCode(index, fieldTexts[index])
            PromoCodeType.DRIVER_CALLSIGN -> viewModel.applyDriverCallsign(index, fieldTexts[index])
            // This call takes the text first and the index last, unlike the other two.
            PromoCodeType.NEW_PROMO_CODE -> viewModel.applyNewPromoCode(fieldTexts[index], false, index)
            else -> Unit
        }
    }
}
