package unnamed

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The list of promo actions: picking or closing ends the list; [selected] gives the action picked (its screen opens), null on closing. */
class PromoActionsViewModel : BaseViewModel() {

    val subTitle: String get() = promoActionsStrings().string("choosePromoAction")

    var items: List<PromoAction> = emptyList()

    private val closed = Channel<PromoAction?>(Channel.CONFLATED)
    val selected: Flow<PromoAction?> = closed.receiveAsFlow()

    fun select(action: PromoAction) {
        closed.trySend(action)
    }

    fun buttonCloseClick() {
        closed.trySend(null)
    }

    companion object {
        val Factory = viewModelFactory { initializer { PromoActionsViewModel() } }
    }
}

/** Picks [action], in the view model's scope (a row of the promo actions list). */
class PromoActionJob(private val viewModel: PromoActionsViewModel, private val action: PromoAction, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.select(action)
}
