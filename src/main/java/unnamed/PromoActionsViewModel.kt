package unnamed

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The list of promo actions: the one picked ([chosen]) goes with the next order; picking or closing ends the list. */
class PromoActionsViewModel : BaseViewModel() {

    val subTitle: String get() = promoActionsStrings().string("choosePromoAction")

    var items: List<PromoAction> = emptyList()

    private val closed = Channel<Unit>(Channel.CONFLATED)
    val selected: Flow<Unit> = closed.receiveAsFlow()

    fun select(action: PromoAction) {
        chosen.value = action
        closed.trySend(Unit)
    }

    fun buttonCloseClick() {
        closed.trySend(Unit)
    }

    companion object {
        val Factory = viewModelFactory { initializer { PromoActionsViewModel() } }

        /** The promo action of the next order, if one was picked. */
        @JvmField
        val chosen = MutableStateFlow<PromoAction?>(null)
    }
}

/** Picks [action], in the view model's scope (a row of the promo actions list). */
class PromoActionJob(private val viewModel: PromoActionsViewModel, private val action: PromoAction, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.select(action)
}
