package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A place of the firm's town near the client: its name, where it is and how far (metres). */
data class NearestService(val name: String, val location: MapLocation, val distance: Int)

/** The place picked, as the nearest services screen hands it back. */
data class NearestServiceResult(val name: String, val location: MapLocation) : java.io.Serializable

/**
 * The places nearest to the client (the main screen's location, else its route start, else the firm's map
 * centre), nearest first, as the firm's server finds them (`address/nearest_services`).
 */
class NearestServicesViewModel : ViewModel() {
    var services by mutableStateOf<List<NearestService>?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    init {
        load()
    }

    fun load() {
        error = null
        val main = MainViewModel.active
        val near = main?.lastLocation() ?: main?.pointsFlow?.value?.firstOrNull()?.let { MapLocation(it.latitude, it.longitude) }
            ?: main?.settings?.defaultLocation()?.value
        viewModelScope.launch {
            runCatching {
                val data = RemoteCalls.firm("address/nearest_services", "token" to currentAccount()?.token,
                    "lat" to near?.latitude, "lng" to near?.longitude).data
                (data as? JsonArray).orEmpty().map { it.jsonObject }.map {
                    NearestService(it["name"]!!.jsonPrimitive.content,
                        MapLocation(it["lat"]!!.jsonPrimitive.double, it["lng"]!!.jsonPrimitive.double),
                        it["distance"]!!.jsonPrimitive.double.toInt())
                }
            }.onSuccess { services = it }.onFailure { error = it.message ?: it.toString() }
        }
    }

    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NearestServicesViewModel() as T
    }

    companion object {
        /** The key (and bundle key) under which the picked [NearestServiceResult] goes back. */
        const val RESULT = "NearestServicesHostFragment::RESULT"
    }
}
