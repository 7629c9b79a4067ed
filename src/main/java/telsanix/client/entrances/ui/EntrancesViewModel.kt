package telsanix.client.entrances.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import telsanix.client.core.parcelable.ParcelableGeoPoint
import telsanix.client.domain.main_entities.geopoint.copyWithEntrance
import unnamed.EntranceItem
import unnamed.MainViewModel
import unnamed.RemoteCalls
import unnamed.currentAccount

/**
 * The entrances of the house at [geoPoint], as the firm's server lists them (`order/get/entrance`); the one
 * picked becomes the entrance of the main screen's route start.
 */
class EntrancesViewModel(val mode: Mode, val geoPoint: ParcelableGeoPoint) : ViewModel() {
    /** Who opened the screen: the main screen, for its route start. */
    enum class Mode { DEFAULT }

    var entrances by mutableStateOf<List<EntranceItem>?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set
    val selected: String? = geoPoint.entrance

    init {
        load()
    }

    fun load() {
        error = null
        viewModelScope.launch {
            runCatching {
                RemoteCalls.firm("order/get/entrance", ListSerializer(EntranceItem.serializer()),
                    "token" to currentAccount()?.token, "lat" to geoPoint.latitude, "lng" to geoPoint.longitude).data
            }.onSuccess { entrances = it }.onFailure { error = it.message ?: it.toString() }
        }
    }

    /** The route's start gets [entrance]. */
    fun pick(entrance: EntranceItem) {
        val route = MainViewModel.active?.pointsFlow ?: return
        val points = route.value
        if (points.isNotEmpty()) route.value = listOf(points[0].copyWithEntrance(entrance.name)) + points.drop(1)
    }
}
