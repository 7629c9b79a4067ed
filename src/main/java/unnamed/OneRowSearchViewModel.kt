package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/**
 * The address search: the route's start and end fields of [inputMode]; typing in one asks the firm's server
 * (`address/search`) for the addresses that match, which [results] holds for the field being typed in.
 */
class OneRowSearchViewModel(
    val favoriteAddressesEnabled: Boolean,
    val pointOnMapEnabled: Boolean,
    val inputMode: InputMode,
) : ViewModel() {

    /** The fields the screen opens with: the texts, hints, focus and route positions of [args]. */
    data class InputMode(val args: SearchArgs) : java.io.Serializable

    private val args = inputMode.args

    /** The texts of the start (0) and end (1) fields; a search for one point (both at one position) has the first alone. */
    val texts = if (args.fromPosition == args.toPosition) mutableStateListOf(args.from) else mutableStateListOf(args.from, args.to)
    val hints = listOf(args.fromHint, args.toHint)

    /** The field typed in last, the one a picked address is for. */
    var focused by mutableIntStateOf(if (args.toFocused) 1 else 0)
        private set

    var results by mutableStateOf(emptyList<GeoPoint>())
        private set

    /** Why [results] is empty: a text was searched and nothing matched. */
    var emptyReason by mutableStateOf<EmptyReason?>(null)
        private set

    private var searchJob: Job? = null

    fun onTextChanged(field: Int, text: String) {
        texts[field] = text
        focused = field
        // A newer text cancels the search still running; a failed search shows no results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val found = if (text.isBlank()) emptyList() else runCatching { search(text) }.getOrDefault(emptyList())
            ensureActive()
            results = found
            emptyReason = if (text.isNotBlank() && found.isEmpty()) EmptyReason.EmptySearch else null
        }
    }

    /** The route position the focused field edits. */
    fun focusedPosition(): PointPosition = if (focused == 0) args.fromPosition else args.toPosition

    private suspend fun search(query: String): List<GeoPoint> {
        val data = RemoteCalls.firm("address/search", "token" to currentAccount()?.token, "query" to query).data
        return (data as? JsonArray).orEmpty().map(OrdersDataSource::pointOf)
    }

    companion object {
        /** The fragment-result key under which the picked (PointPosition, GeoPoint) goes back. */
        const val RESULT = "OneRowSearchScreenFragment::RESULT"

        fun factory(favoriteAddressesEnabled: Boolean, pointOnMapEnabled: Boolean, inputMode: InputMode): ViewModelProvider.Factory =
            viewModelFactory { initializer { OneRowSearchViewModel(favoriteAddressesEnabled, pointOnMapEnabled, inputMode) } }
    }
}
