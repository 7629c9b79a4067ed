package unnamed

import android.view.View
import androidx.core.animation.doOnEnd
import com.bumptech.glide.Glide
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import telsanix.client.core.parcelable.ParcelableOrder
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.payments.PaymentMethod
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/**
 * Hands each value of one of the main screen's streams to [host] while its view is at least in
 * [stage] (the fragment starts one of these per stream in onViewCreated). A channel is read as a
 * flow, each value once.
 */
abstract class MainHostCollector(
    fragment: MainHostFragment,
    stage: LifecycleState,
    source: Any,
    protected val host: MainHostFragment,
) : StageCollector<Any?>(fragment, stage, flowOf(source)) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun flowOf(source: Any): Flow<Any?> =
            if (source is ReceiveChannel<*>) source.receiveAsFlow() else source as Flow<Any?>
    }
}

/** The car class the tariff tooltip points at. */
class TooltipTargetCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateCarClassTooltip()
        host.updateCreateOrderVisibility()
    }
}

/** An order just created: the screen shows it. */
class OrderEventsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        MainHostFragment.refreshOrderData(value as Order, host)
    }
}

/** A navigation action id of the view model: it is taken from the main screen. */
class NavigationEventsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        if (value is Int) NavigationUtils.navigate(host.findNavController(), value, null, 14)
        // A ride ended done: its rating opens over the main screen.
        if (value is RateOrderEvent) {
            host.findNavController().popBackStack(R.id.authorizedRootFragment, false)
            NavigationUtils.navigate(host.findNavController(), R.id.action_authorizedRootFragment_to_order_rating_nav_graph,
                android.os.Bundle().apply { putParcelable("ARGS", ParcelableOrder(value.order.id)) }, 12)
        }
        if (value is IncreasedCostEvent) {
            NavigationUtils.navigate(host.findNavController(), R.id.action_authorizedRootFragment_to_increasedCostAlertHostFragment,
                android.os.Bundle().apply { putParcelable("ORDER", ParcelableOrder(value.order.id)) }, 12)
        }
    }
}

/** A text the view model wants shown as an alert. */
class AlertEventsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        MainHostFragment.showAlert(host, value.toString())
    }
}

/** The network went up or down: the info panel shows while it is down. */
class ConnectionStatusCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.contentBinding.infoPanel.root.visibility = if (value == false) View.VISIBLE else View.GONE
    }
}

/** The client's current orders. */
class ActiveOrdersCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateAddressCard()
        host.updateOrderPanelVisibility()
        host.updateCreateOrderVisibility()
    }
}

/** An app-wide event. */
class GlobalEventsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.log("Событие: $value")
    }
}

/** The firm's messages to the client (the status view shows the first). */
class MessagesCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateStatusView()
    }
}

/** The map flag of the view model. */
class MapFlagCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateMapButtons()
    }
}

/** The promotions: their count is the drawer's promo badge. */
@Suppress("UNCHECKED_CAST")
class PromotionsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        val menu = host.rootBinding.navigationMenu
        NavigationMenuViewHolder.setBadgeCount(menu.generalNavigationPromoActionsBadge, (value as List<*>).size, menu.generalNavigationPromoActionsTitle)
    }
}

/** The screen state: every view that depends on it is updated; the first one fades the start's loader out, later views drop it at once. */
class ScreenStateCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        if (!host.wasShown) {
            host.wasShown = true
            host.fadeOutAnimator = host.createLogoFadeOut().apply {
                doOnEnd {
                    host.rootView ?: return@doOnEnd
                    host.rootBinding.loaderBackground.visibility = View.GONE
                    host.rootBinding.logoImage.visibility = View.GONE
                }
                start()
            }
        } else {
            host.rootBinding.loaderBackground.visibility = View.GONE
            host.rootBinding.logoImage.visibility = View.GONE
        }
        if (value !is IdleScreen) host.notificationPermission?.let { if (it.status() != PermissionStatus.Granted) it.launcher.launch(it.permission) }
        MainHostFragment.createPanelAnimator(host, value is IdleScreen)?.start()
        MainHostFragment.applyPoints(host, host.points())
        MainHostFragment.updateTopGradientVisibility(host)
        host.updateCarClassTooltip()
    }
}

/** The notice on ordering. */
class OrderNoticeCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateCreateOrderButtons()
    }
}

/** Whether the client may order one more car. */
class OneMoreOrderCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateStatusView()
        host.updateCreateOrderButtons()
    }
}

/** The order being made. */
class OrderCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        MainHostFragment.updateBonusButton(host)
        host.updateCreateOrderButtons()
    }
}

/** The selected payment method, shown in the drawer. */
class PaymentCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.rootBinding.navigationMenu.generalNavigationPaymentsSelected.text = (value as PaymentMethod?)?.title.orEmpty()
    }
}

/** Whether cars are near. */
class CarsAvailabilityCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateCreateOrderVisibility()
    }
}

/** The banners' pages, top, middle, bottom and extra; a missing one hides its banner. */
@Suppress("UNCHECKED_CAST")
class BannerCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        val urls = value as List<*>
        val banners = host.contentBinding.let { listOf(it.topEventBanner, it.middleEventBanner, it.bottomEventBanner, it.extraEventBanner) }
        banners.forEachIndexed { index, banner ->
            val url = urls.getOrNull(index) as String?
            banner.visibility = if (url == null) View.GONE else View.VISIBLE
            if (url != null) banner.loadUrl(url)
        }
    }
}

/** A banner the server's command gave ([BannerController.events]): the top banner shows its picture and texts. */
class BannerEventsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        val banner = (value as SpeechEvent).payload as? BannerModel ?: return
        val views = host.contentBinding
        views.generalViewTopBannerTitle.text = listOf(banner.title, banner.text, banner.caption).filter { it.isNotEmpty() }.joinToString("\n")
        if (banner.imageUrl.isNotEmpty()) Glide.with(views.generalViewTopBannerIcon.context.applicationContext).load(banner.imageUrl).into(views.generalViewTopBannerIcon)
        views.generalViewTopBanner.visibility = View.VISIBLE
    }
}

/** The firm's notices: the info panel shows while there are any. */
@Suppress("UNCHECKED_CAST")
class NoticesCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.contentBinding.infoPanel.root.visibility = if ((value as List<*>).isEmpty()) View.GONE else View.VISIBLE
    }
}

/** A banner command of the server, or a message to the main screen ([ServerMessages]). */
class CommandsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        if (ServerMessages.handle(host, value as String)) return
        (host.bannerController ?: BannerController().also { host.bannerController = it }).processCommand(value as String)
    }
}

/** The client's profile (blocked or not, messages); the drawer's header shows its name, the signed-in phone and its email. */
class UserProfileCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateStatusView()
        host.updateCreateOrderButtons()
        host.rootBinding.navigationMenu.generalNavigationTitlePhone.text = currentAccount()?.phone.orEmpty()
        host.rootBinding.navigationMenu.generalNavigationTitleUsername.text = (value as ClientProfile?)?.name.orEmpty()
        host.rootBinding.navigationMenu.generalNavigationTitleEmail.text = (value as ClientProfile?)?.email.orEmpty()
    }
}

/** Whether the user's location is being looked for. */
class LocationSearchCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateStatusView()
    }
}

/**
 * The selected car class: the car classes view selects it (items match by id); null clears the
 * selection but leaves the items' highlight.
 */
class SelectedCarClassCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        val carClass = value as CarClass?
        val view = host.carClasses()
        view.selectedCarClass = carClass
        if (carClass != null) {
            view.layout.children.filterIsInstance<CarClassItemView>().forEach { it.setThisCarClassSelected(it.carClass?.id == carClass.id) }
            view.refresh()
        }
        host.updateCarClassTooltip()
        host.updateCreateOrderVisibility()
    }
}

/** Whether the hybrid tariff applies. */
class HybridCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateCarClassTooltip()
        host.updateCreateOrderVisibility()
    }
}

/** The route of the order's points. */
class RouteCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.showRoute(value as Route? ?: Route.EMPTY)
    }
}

/** Whether the tariff is hidden. */
class TariffHiddenCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateCarClassTooltip()
    }
}

/** A changed order of the client. */
class OrderUpdatesCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        MainHostFragment.refreshOrderData(value as Order, host)
    }
}

/** The cars near the user, shown on the map. */
@Suppress("UNCHECKED_CAST")
class DriversCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.mapController().setDrivers(value as List<*>)
    }
}

/** The order the current orders sheet shows. */
class CurrentOrderCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        if (value is Order) MainHostFragment.refreshOrderData(value, host)
        host.updateAddressCard()
        followRide(value as? Order)
    }

    /**
     * A running ride keeps the foreground service (TelsaNixAppForegroundService) going with its notification text;
     * any other state stops it. From API 34 the service starts only with fine location granted.
     */
    private fun followRide(order: Order?) {
        val context = host.context ?: return
        val intent = android.content.Intent(context, telsanix.client.main.TelsaNixAppForegroundService::class.java)
        if (order?.status != OrderStatus.RUNNING) {
            context.stopService(intent)
            return
        }
        val granted = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        if (android.os.Build.VERSION.SDK_INT >= 34 && !granted) return
        intent.putExtra("KEY_NOTIFICATION_TEXT", Localization.INSTANCE.bundle("current-orders").text("inTheCar"))
        androidx.core.content.ContextCompat.startForegroundService(context, intent)
    }
}

/** The cached orders. */
class OrdersListCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        OrdersPagerAdapter.show(host, value as List<Order>)
        host.updateAddressCard()
        host.updateOrderPanelVisibility()
    }
}

/** Whether prices are being calculated. */
class PriceCalculatingCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.carClasses().setCalculatePriceProgress(value == true)
        host.updateCreateOrderButtons()
        host.updateCarClassTooltip()
    }
}

/** The order's points. */
@Suppress("UNCHECKED_CAST")
class PointsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.addressCard().setEntrance((value as List<GeoPoint>).firstOrNull()?.entrance.orEmpty())
        MainHostFragment.applyPoints(host, value)
        MainHostFragment.updateTopGradientVisibility(host)
    }
}

/** The car classes with their prices. */
@Suppress("UNCHECKED_CAST")
class CarClassesCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.carClasses().setCalculatedPrices(value as List<CarClassPrice>)
        host.updateCarClassTooltip()
        host.updateCreateOrderVisibility()
    }
}

/** The firm's car classes. */
@Suppress("UNCHECKED_CAST")
class TariffsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.carClasses().setCarClasses(value as List<CarClass>)
    }
}

/** The currency of the prices. */
class CurrencyCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.carClasses().setCurrencyCharacter(value as String)
    }
}

/** The pickup and destination pair: the camera shows them. */
class PickupDestinationCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        MainHostFragment.scheduleCameraUpdate(host)
    }
}

/** The order's comment, shown as the order wishes. */
class CommentCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.orderPanel().orderWishes.text = (value as String).ifEmpty { CommonHelpers.mainStrings().text("orderWishes") }
    }
}

/** The client's bonuses. */
class BonusesCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        MainHostFragment.updateBonusButton(host)
    }
}

/** Whether the screen is in compact mode. */
class CompactModeCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        MainHostFragment.updateChipAdapter(host)
        host.updateWhereToRow()
        host.updateOrderPanelVisibility()
        host.updateCreateOrderVisibility()
    }
}

/** The chips. */
class ChipsCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        MainHostFragment.updateChipAdapter(host)
    }
}

/** A request that stays pending 7.5 s: the status view tells about it. */
class PendingRequestCollector(fragment: MainHostFragment, stage: LifecycleState, source: Any, continuation: Continuation<*>?, host: MainHostFragment) :
    MainHostCollector(fragment, stage, source, host) {
    override suspend fun emit(value: Any?) {
        host.updateStatusView()
    }
}
