package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.util.Locale
import kotlinx.coroutines.launch
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.MainHostFragment
import telsanix.client.main.sethouse.SetHouseDialogHostFragment
import telsanix.client.main.sethouse.open
import telsanix.client.main.sethouse.zeroSize
import telsanix.sevtaxi.pm.R

/**
 * The address of a point set on the map: the geocoder finds it and the point shows it, unless the point has
 * changed meanwhile. An address of the route's start without a house number opens the house prompt.
 */
object PinAddress {
    @JvmStatic
    var geocoder: GeoAddressSearch? = null

    /** The address search over the sources and geocoders that the running app's settings name. */
    private fun search(): ReverseGeocoder {
        val settings = (AppContext.context as telsanix.all.TelsaNixApplication).component.settings()
        return geocoder?.takeIf { it.configurationService === settings }
            ?: GeoAddressSearch(settings, SearcherConfig.default()).also { geocoder = it }
    }

    @JvmStatic
    fun describe(host: MainHostFragment, point: GeoPoint) {
        // Made before the launch, so that it has read the settings' sources when the lookup runs.
        val search = search()
        host.lifecycleScope.launch {
            val found = runCatching { search.reverseGeocode(Point(point.latitude, point.longitude), Locale.getDefault().language) }
                .getOrNull() as? GeocodeAddress ?: return@launch
            val viewModel = host.mainViewModel()
            val points = viewModel.pointsFlow.value
            val index = points.indexOf(point)
            if (index < 0) return@launch
            viewModel.pointsFlow.value = points.toMutableList().also { it[index] = point.copy(description = found.fullAddress) }
            if (index == 0 && found.address.isEmpty()) {
                val nav = host.findNavController()
                if (nav.currentDestination?.label != "AuthorizedRootFragment") nav.popBackStack(R.id.authorizedRootFragment, false)
                SetHouseDialogHostFragment.zeroSize.open(R.id.action_authorizedRootFragment_to_setHouseDialogHostFragment, host)
            }
        }
    }
}
