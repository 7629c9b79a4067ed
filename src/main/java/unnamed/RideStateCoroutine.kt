/*
 * Dispatches a dashboard RideEvent. Long-running events set state to a busy RideState, run their
 * work on the IO dispatcher and reset state to NONE. Other events update the floor selection or
 * the online status directly.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardViewModel.handleRideEvent(event: RideEvent) {
    when (event) {
        is SetFloorEvent -> ordersService.orderRouteController.floorPicker.selectedFloor.value = event.floor
        is CancelOrderEvent -> {
            // Without a driver, the event is dropped before state changes.
            val driver = ordersService.findDriver() ?: return
            state.value = RideState.CANCELLING_ORDER
            withContext(Dispatchers.IO) { cancelDriverOrder(driver, event) }
            // State returns to NONE only when the work returns; if it throws, the busy state stays
            // set.
            state.value = RideState.NONE
        }
        is SearchDriverEvent -> {
            state.value = RideState.SEARCHING_NEW_DRIVER
            withContext(Dispatchers.IO) { searchNewDriver() }
            state.value = RideState.NONE
        }
        is DriverLostEvent -> {
            state.value = RideState.SEARCHING_NEW_DRIVER
            withContext(Dispatchers.IO) { searchDriverAfterLoss(event) }
            state.value = RideState.NONE
        }
        is LogDriverEvent -> ordersService.findDriver()?.id
        is SetOnlineEvent -> configService.onlineStatus().setOnline(event.online)
        is HybridTaximeterEvent -> {
            state.value = RideState.SETTING_TAXIMETER_FROM_HYBRID
            withContext(Dispatchers.IO) { setTaximeterFromHybrid() }
            state.value = RideState.NONE
        }
        is ShowOptionsEvent -> withContext(Dispatchers.IO) { showOptions(event) }
        is ShowPaymentEvent -> withContext(Dispatchers.IO) { showPayment(event) }
        is ShowRouteEvent -> {
            // Route events are ignored while routeAvailable reports false.
            if (!configService.routeAvailable().value) return
            withContext(Dispatchers.IO) { showRoute(event) }
        }
    }
}
