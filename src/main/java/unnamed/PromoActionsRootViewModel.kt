/*
 * Starts the load as soon as the view model is created and pushes the result into a channel that
 * the screen reads as a flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Loads the firm's promo actions (`account/get/promo_actions`) and hands them on once, to be listed. */
class PromoActionsRootViewModel(private val api: ApiClient2 = ApiClient2()) : ViewModel() {

    /**
     * Conflated, so only the latest list waits until collected. Read through receiveAsFlow, each
     * list reaches one collector once.
     */
    private val actions = Channel<List<PromoAction>>(Channel.CONFLATED)
    val selected: Flow<List<PromoAction>> = actions.receiveAsFlow()

    init {
        viewModelScope.launch {
            // On failure nothing is sent and the error is only logged, so selected never emits.
            runCatching { api.getPromoActions().data }.onSuccess { actions.send(it) }
                .onFailure { DebugLogger.log("PromoDebug: promo actions not loaded: ${it.message}") }
        }
    }

    companion object {
        val Factory = viewModelFactory { initializer { PromoActionsRootViewModel() } }
    }
}
