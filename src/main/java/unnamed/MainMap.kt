package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrarex.universalmaps.core.android.fragment.UniversalMapsFragment
import kotlinx.coroutines.launch
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/**
 * The main screen's map: a [UniversalMapsFragment] in the screen's map container, joined to the screen's
 * [MapController]. The firm's map types fill the map-type selector; the chosen type's tile layer picks the
 * plugin; the camera follows the user, whose place is the pickup until one is set; a move the user makes sets the pickup
 * (or the point being chosen on the map).
 */
object MainMap {
    @JvmStatic
    fun join(host: MainHostFragment, controller: MapController) {
        host.viewLifecycleOwnerLiveData.observe(host) { owner -> if (owner != null) attach(host, controller, owner) }
    }

    private fun attach(host: MainHostFragment, controller: MapController, owner: LifecycleOwner) {
        val fragments = host.childFragmentManager
        val shown = fragments.findFragmentById(R.id.map_view_container) as? UniversalMapsFragment
        if (shown != null) return start(host, controller, owner, shown)
        val maps = UniversalMapsFragment()
        fragments.beginTransaction().replace(R.id.map_view_container, maps)
            .runOnCommit { start(host, controller, owner, maps) }.commit()
    }

    private fun start(host: MainHostFragment, controller: MapController, owner: LifecycleOwner, maps: UniversalMapsFragment) {
        val viewModel = host.mainViewModel()
        if (controller.center == MapLocation.DEFAULT) {
            val place = viewModel.lastLocation()
            controller.moveTo(place ?: viewModel.settings.defaultLocation().value, 16.0, -1)
            // A place known before the screen opens is its pickup, as one found later is.
            if (place != null && host.points().isEmpty()) onCameraIdle(host, place)
        }
        controller.attach(maps) { place -> onCameraIdle(host, place) }
        // The map keeps the order panel's height free at its bottom, so its center stays above the panel.
        host.rootBinding.orderPanel.root.addOnLayoutChangeListener { panel, _, _, _, _, _, _, _, _ ->
            val bottom = if (panel.isShown) panel.height else 0
            if (controller.padding.bottom != bottom) controller.setPadding(MapPadding(0, 0, bottom, 0), -1)
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                offerMapTypes(host, viewModel.settings.firmConfiguration.value)
                launch { viewModel.settings.firmConfiguration.collect { offerMapTypes(host, it) } }
                launch { viewModel.settings.preferredMap.collect { offerMapTypes(host, viewModel.settings.firmConfiguration.value) } }
                launch { viewModel.mapTypeFlow.collect { maps.addLayer(MapTypes.tileLayer((it as TileMapType).url)) } }
                // While the camera follows the user, the place found is the pickup (the address under the pin) until one is set.
                launch {
                    viewModel.userLocationFlow.collect { location ->
                        location ?: return@collect
                        controller.follow(location)
                        if (controller.trackingMode != null && host.points().isEmpty()) onCameraIdle(host, location)
                    }
                }
            }
        }
    }

    /** The selector offers the firm's map types; the map shows the one the user chose, else the firm's map, else the first. */
    private fun offerMapTypes(host: MainHostFragment, configuration: FirmConfiguration?) {
        val viewModel = host.mainViewModel()
        val types = MapTypes.of(configuration)
        host.mapTypeSelectorView().setMapTypes(types)
        val type = MapTypes.preferred(types, viewModel.settings.preferredMap.value)
        if ((viewModel.mapTypeFlow.value as TileMapType).url != type.url) viewModel.mapTypeFlow.value = type
    }

    /**
     * Where the user stopped the map, or the device's place the screen centres on: choosing a point on the map, that point; on the idle screen, the pickup.
     * While an order is made, edited or followed the points stay.
     */
    fun onCameraIdle(host: MainHostFragment, place: MapLocation) {
        val viewModel = host.mainViewModel()
        val points = host.points()
        val point = GeoPoint(place.latitude, place.longitude)
        val state = viewModel.screenStateFlow.value
        viewModel.pointsFlow.value = when {
            state is MapSelectionScreen -> points.take(state.pointIndex) + point + points.drop(state.pointIndex + 1)
            host.isCreatingOrder() || host.isInCurrentOrders() || host.isEditingAddress() -> return
            else -> listOf(point) + points.drop(1)
        }
        PinAddress.describe(host, point)
    }
}
