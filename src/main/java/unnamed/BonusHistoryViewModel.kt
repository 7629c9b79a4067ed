/*
 * Loads the client's bonus history once, when the view model is made, and decodes the JSON payload
 * into entries; a failure leaves entries null and puts the exception's message in message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The bonus history of the client (`bonus/fetch_by_code`, newest first). */
class BonusHistoryViewModel : ViewModel() {

    @Serializable
    data class Entry(val date: String, val amount: Int, val comment: String = "")

    val entries = MutableStateFlow<List<Entry>?>(null)
    val message = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            try {
                // The payload must be a JSON array of objects with date and amount; a missing
                // comment becomes empty.
                entries.value = HttpApi.json.decodeFromJsonElement(ListSerializer(Entry.serializer()), RemoteApi.bonusApi.fetchByCode(0).data)
            } catch (e: Exception) {
                message.value = e.message
            }
        }
    }

    companion object {
        val Factory = viewModelFactory { initializer { BonusHistoryViewModel() } }
    }
}
