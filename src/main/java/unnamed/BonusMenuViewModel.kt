/*
 * Loads the bonus balance when made and again on each load call, publishing a new BonusScreenState
 * whose Menu holds the balance or the failure's message, with load itself as reload for retrying.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The bonus balance of the client (`bonus/fetch_with_tag`), loaded again on [load]. */
class BonusMenuViewModel : ViewModel() {

    /** [balance] is null until loaded; [message] tells why it could not be. */
    data class Menu(val balance: Int? = null, val message: String? = null, val reload: () -> Unit = {})

    private val _state = MutableStateFlow(BonusScreenState(Menu()))
    val state: StateFlow<BonusScreenState<Menu>> = _state

    init {
        load()
    }

    fun load() {
        // Each call launches its own coroutine, and earlier loads are not cancelled, so whichever
        // finishes last sets the state.
        viewModelScope.launch {
            _state.value = BonusScreenState(
                try {
                    Menu(balance = balance(), reload = ::load)
                } catch (e: Exception) {
                    Menu(message = e.message, reload = ::load)
                }
            )
        }
    }

    companion object {
        val Factory = viewModelFactory { initializer { BonusMenuViewModel() } }

        /**
         * Reads the integer field balance of the payload object; a missing field, a non-object
         * payload or a non-integer value throws, and load turns that into a message.
         */
        suspend fun balance(): Int = RemoteApi.bonusApi.fetchWithTag().data.jsonObject["balance"]!!.jsonPrimitive.int
    }
}
