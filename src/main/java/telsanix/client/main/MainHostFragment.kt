/*
 * Drives the main map screen of a ride-ordering client: a fragment that reads state from
 * MainViewModel and turns it into the visibility, text and layout of the order panel, address
 * card, map buttons, status view and the route on the map. In onViewCreated it wires the click
 * listeners and starts one collector per view-model flow in the view lifecycle scope, and those
 * collectors call back into the update functions here and into the companion's static helpers such
 * as applyPoints and refreshOrderData. Most update functions take no arguments and recompute from
 * the current flow values, so repeated calls converge on the latest state. Some depend on view
 * state written by another: updateCreateOrderButtons reads the auction button visibility that
 * updateCreateOrderVisibility sets, so the second must run before the first. Back presses,
 * lifecycle callbacks and the create-order click send user actions back to the view model as
 * events.
 */
package telsanix.client.main

import telsanix.client.core.parcelable.ParcelableGeoPoint
import telsanix.client.entrances.ui.EntrancesViewModel
import android.animation.AnimatorSet
import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowInsets
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.calrarex.coremobile.CoreAndroidExtensionsInitializer
import java.lang.ref.WeakReference
import java.util.Locale
import unnamed.ActiveOrdersCollector
import unnamed.AddressEditScreen
import unnamed.AlertButtons
import unnamed.AlertEventsCollector
import unnamed.AlertNavigation
import unnamed.AnimatorHandle
import unnamed.AppBrand
import unnamed.AppContainer
import unnamed.AppContext
import unnamed.BackHandler
import unnamed.BannerCollector
import unnamed.BannerController
import unnamed.BannerEventsCollector
import unnamed.BaseFragment
import unnamed.BindingInflater
import unnamed.BlockedStatus
import unnamed.BonusesCollector
import unnamed.Bonuses
import unnamed.BooleanUtils
import unnamed.BorderSpec
import unnamed.BottomSheetStateCallback
import unnamed.BrandLogos
import unnamed.CameraTarget
import unnamed.CameraUpdateTask
import unnamed.CancelMapSelectionEvent
import unnamed.CarClassesCollector
import unnamed.CarsAvailabilityCollector
import unnamed.ChipRowLayoutListener
import unnamed.ChipsAdapter
import unnamed.ChipsCollector
import unnamed.ClearPointsEvent
import unnamed.ColorDrawableSpec
import unnamed.ColorSpanSpec
import unnamed.CombinedFlow
import unnamed.CommandsCollector
import unnamed.CommentCollector
import unnamed.CommonHelpers
import unnamed.CompactModeCollector
import unnamed.ConnectionMonitor
import unnamed.ConnectionStatusCollector
import unnamed.Corners
import unnamed.CostType
import unnamed.CreateOrderEvent
import unnamed.CreatingOrderScreen
import unnamed.CurrencyCollector
import unnamed.CurrentOrderCollector
import unnamed.CurrentOrdersScreen
import unnamed.Coroutines
import unnamed.DefaultFactoryProducer
import unnamed.DrawerStateListener
import unnamed.DriverPricesAdapter
import unnamed.DriversCollector
import unnamed.EmptyPermissionCallback
import unnamed.EmptySheetHandle
import unnamed.EventBus
import unnamed.ExtrasProducer
import unnamed.FileLog
import unnamed.FragmentMainContentBinding
import unnamed.FragmentMainRootBinding
import unnamed.FragmentProducer
import unnamed.FragmentUtils
import unnamed.GlobalEvents
import unnamed.GlobalEventsCollector
import unnamed.HiddenStatus
import unnamed.HostAction
import unnamed.HostAnimatorUpdate
import unnamed.HostCallback
import unnamed.HostClickListener
import unnamed.HostComposable
import unnamed.HostScreen
import unnamed.HostViewModel
import unnamed.HybridCollector
import unnamed.IconDrawable
import unnamed.IconTint
import unnamed.IconTints
import unnamed.IdleScreen
import unnamed.InstanceStore
import unnamed.LaunchedJob
import unnamed.LifecycleScopes
import unnamed.LifecycleState
import unnamed.Localization
import unnamed.LocationSearchCollector
import unnamed.LocationTracker
import unnamed.Logger
import unnamed.MainViewModel
import unnamed.MapController
import unnamed.MapFlagCollector
import unnamed.MapLocation
import unnamed.MapPadding
import unnamed.MapSelectionScreen
import unnamed.MarkerClickSource
import unnamed.MarkerClickSourceImpl
import unnamed.MessageStatus
import unnamed.MessagesCollector
import unnamed.NavigationEventsCollector
import unnamed.NavigationUtils
import unnamed.NoCarsAvailable
import unnamed.NoPermissionStatus
import unnamed.NoticesCollector
import unnamed.ObserverJob
import unnamed.OffsetUpdateListener
import unnamed.OneMoreOrderCollector
import unnamed.OneMoreOrderStatus
import unnamed.Order
import unnamed.OrderButtonMode
import unnamed.OrderButtonState
import unnamed.OrderCollector
import unnamed.OrderEventsCollector
import unnamed.OrderMarkerState
import unnamed.OrderNoticeCollector
import unnamed.OrderPanelBinding
import unnamed.OrderPolicy
import unnamed.OrderStatus
import unnamed.OrderUpdatesCollector
import unnamed.OrdersDataSource
import unnamed.OrdersInteractor
import unnamed.OrdersListCollector
import unnamed.OrdersPageCallback
import unnamed.OwnerProducer
import unnamed.PaddingAnimationListener
import unnamed.PaddingUpdateListener
import unnamed.PairCombiner
import unnamed.PaymentCollector
import unnamed.PendingChatRequest
import unnamed.PendingRequestCollector
import unnamed.PermissionLauncher
import unnamed.PermissionRequester
import unnamed.PermissionStatus
import unnamed.PickupDestinationCollector
import unnamed.PointPosition
import unnamed.PointResultListener
import unnamed.PointsCollector
import unnamed.PriceCalculatingCollector
import unnamed.PromotionsCollector
import unnamed.ReadonlyFlow
import unnamed.RefreshStateTask
import unnamed.ResetLocationTask
import unnamed.ResultHandler
import unnamed.RoundedBackground
import unnamed.Route
import unnamed.RouteCollector
import unnamed.RuntimeChecks
import unnamed.ScreenOverlay
import unnamed.ScreenStateCollector
import unnamed.SearchArgs
import unnamed.SearchDoneStatus
import unnamed.SearchResultCallback
import unnamed.SearchingStatus
import unnamed.SelectedCarClassCollector
import unnamed.SheetHandle
import unnamed.SpanBuilder
import unnamed.SpanHelpers
import unnamed.StatusBars
import unnamed.StatusSearchTask
import unnamed.StatusState
import unnamed.StoreProducer
import unnamed.TariffHiddenCollector
import unnamed.TariffsCollector
import unnamed.TileMapType
import unnamed.TooltipTargetCollector
import unnamed.TooltipView
import unnamed.TrackingMode
import unnamed.UiUtils
import unnamed.UserProfileCollector
import unnamed.ViewBindings
import unnamed.ViewExtensions
import unnamed.WeakViewObserver
import unnamed.WindowInsetsHelper
import unnamed.currentAccount
import telsanix.client.core.compose.alert.AlertFragment
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.main_entities.geopoint.location
import telsanix.client.main.car_classes_view.impl.NewCarClassesView
import telsanix.client.main.view.map_type_selector.MapTypeSelectorViewImpl
import telsanix.client.main.view.points_view.current_points_view.CurrentPointsViewImpl
import telsanix.client.onerowsearch.OneRowSearchScreenHostFragment
import telsanix.sevtaxi.pm.R

class MainHostFragment : BaseFragment(
    R.layout.fragment_main_root
), BackHandler, HostScreen {

    /**
     * The tariff details sheet that is currently open. onBackPressed closes it first when it is
     * set and is not an EmptySheetHandle, ahead of the drawer and point handling.
     */
    var expandedTariffSheet: SheetHandle? = null

    /**
     * Created on the first onViewCreated that finds it null and kept on the fragment.
     * onDestroyView does not clear it, so a recreated view collects from the same controller's
     * events.
     */
    var bannerController: BannerController? = null

    /**
     * Cancelled and cleared in onDestroyView, so an animation started for one view does not keep
     * updating after that view is gone.
     */
    var fadeOutAnimator: AnimatorSet? = null

    /**
     * Holds the running padding animation started by updateCarClassTooltip. Each call cancels the
     * previous one before starting its own, so at most one padding animation runs at a time.
     */
    var paddingAnimation: AnimatorHandle? = null

    /**
     * Bottom map padding in pixels. updateMapPadding writes it only when it changes, and
     * updateChupaChupsMargin adds it to the button margin so the button sits above the padded
     * area.
     */
    var mapBottomPadding: Int = 0

    var wasShown: Boolean = false

    var driverJob: ObserverJob? = null

    var resultCallback: ObserverJob? = null

    /**
     * Coroutine that runs the location-search status. It is cancelled in onDestroyView and
     * whenever updateStatusView leaves the searching case.
     */
    var locationJob: LaunchedJob? = null

    /**
     * Location permission. onResume reads its status to decide between starting tracking and
     * requesting it, and updateStatusView shows a no-permission status while it is not granted.
     */
    val locationPermission = PermissionRequester(this, "android.permission.ACCESS_FINE_LOCATION", HostCallback(this, 3))

    /**
     * Only created on API 33 and above, where the notification permission exists as a runtime
     * permission. On lower versions it is null.
     */
    val notificationPermission: PermissionRequester? =
        if (Build.VERSION.SDK_INT >= 33) PermissionRequester(this, "android.permission.POST_NOTIFICATIONS", EmptyPermissionCallback.INSTANCE) else null

    init {
        // Created only for its side effect; the instance is not kept
        PermissionRequester(this, "android.permission.RECORD_AUDIO", EmptyPermissionCallback.INSTANCE)
    }

    /**
     * Resolved on first use and cast to BottomSheetBehavior by bottomSheetBehavior().
     * onViewCreated installs the state callback on it, and refreshOrderData reads its state.
     */
    val bottomSheetBehaviorLazy = lazy(HostAction(this, 4))

    var trackedIds: Set<*> = emptySet<Any>()

    /**
     * Starts at -2, which is none of BottomSheetBehavior's state constants, so no real state
     * compares equal to the starting value.
     */
    var lastBottomSheetState: Int = -2

    /**
     * Both view-model lazies resolve the store and the creation extras through the same owner
     * lazy. That lazy is built with LazyThreadSafetyMode.NONE, so it initializes without locking
     * and is only correct when read from one thread. The host view model uses the default factory,
     * while the main view model below supplies its own factory.
     */
    val hostViewModelLazy = run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(14, FragmentProducer(18, this)))
        FragmentUtils.viewModelLazy(
            this,
            HostViewModel::class,
            StoreProducer(ownerLazy, 17),
            ExtrasProducer(ownerLazy, 17),
            DefaultFactoryProducer.INSTANCE
        )
    }

    /**
     * Backing lazy for mainViewModel(). Nearly every update function reads its flows, so the first
     * call to any of them creates the view model.
     */
    val mainViewModelLazy = run {
        val factory = HostAction(this, 11)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(15, FragmentProducer(19, this)))
        FragmentUtils.viewModelLazy(
            this,
            MainViewModel::class,
            StoreProducer(ownerLazy, 18),
            ExtrasProducer(ownerLazy, 18),
            factory
        )
    }

    val drawerOverlay = lazy(HostAction(this, 13))

    val mapTypeSelectorLazy = lazy(HostAction(this, 12))

    val markerClicksLazy = lazy(HostAction(this, 9))

    val hasOrderComment: Boolean = true

    val isPointSelectionActive: Boolean = true

    val screenOverlayLazy = lazy(HostAction(this, 2))

    val auxiliaryLazy = lazy(HostAction(this, 3))

    /**
     * Root binding inflated from fragment_main_root. The content binding below is obtained through
     * a callback from the same fragment, and both are read through property delegates.
     */
    val rootBinding: FragmentMainRootBinding by ViewBindings.bindingOf(this, BindingInflater(2))

    val contentBinding: FragmentMainContentBinding by ViewBindings.bindingFrom(this, HostCallback(this, 0))

    val orderPanelLazy = lazy(HostAction(this, 1))

    val supportLazy = lazy(HostAction(this, 14))

    val eventBus: EventBus = EventBus()

    val tooltipLazy = lazy(HostAction(this, 0))

    /**
     * Chooses between the searching and the message case in updateStatusView. It starts true, so
     * the first status shown with location search enabled is the searching one.
     */
    var isLoading = true

    /**
     * Lets onResume move the camera and request the location permission once. It is cleared only
     * when the map already reports a defined position, so later resumes retry until that happens.
     */
    var needsLocationResume: Boolean = true

    val pendingResults = SparseArray<Any>()

    val mainComposable = HostComposable(this, 0)

    /**
     * A zero argument animates from 0 to 1, and any other value animates from 1 to 0. The listener
     * receives the full travel distance, which is the create-order button height plus its bottom
     * margin. For example, a height of 120 px and a margin of 16 px give 136. A button without
     * margin params counts a margin of 0.
     */
    fun animateCreateOrderOffset(isVisible: Int) {
        val animator = ValueAnimator.ofFloat(
            if (isVisible == 0) 0f else 1f,
            if (isVisible != 0) 0f else 1f,
        )
        val height = orderPanel().createOrder.height
        val params = UiUtils.marginParamsOrNull(orderPanel().createOrder)
        val createOrderButtonMargin = params?.bottomMargin ?: 0
        animator.addUpdateListener(OffsetUpdateListener(this, createOrderButtonMargin + height, 1))
        animator.start()
    }

    /**
     * An empty warning returns the text unchanged. Otherwise the warning goes on a second line,
     * and its span starts one past the current text to skip the newline. For example, "Order" plus
     * "(one more)" is 16 characters, and the gray, 0.75-size span covers indices 6 to 16.
     */
    fun formatButtonText(
        currentText: String,
        warningText: String
    ): CharSequence {
        if (warningText.isEmpty()) {
            return currentText
        }

        return SpannableString("$currentText\n$warningText").apply {
            setSpan(
                ForegroundColorSpan(
                    FragmentUtils.color(
                        R.color.colorDarkGray,
                        this@MainHostFragment
                    )
                ), currentText.length + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(0.75f),
                currentText.length + 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Every order policy except DoesNotAllowed counts as allowed, including AllowedWithWarning.
     */
    fun isOrderAllowed(): Boolean = mainViewModel().settings.orderPolicy().value != OrderPolicy.DoesNotAllowed

    fun tooltip(): TooltipView = tooltipLazy.value as TooltipView

    fun orderPanel(): OrderPanelBinding = orderPanelLazy.value as OrderPanelBinding

    fun carClasses(): NewCarClassesView = orderPanel().carClasses

    fun screenOverlay(): ScreenOverlay = screenOverlayLazy.value as ScreenOverlay

    /**
     * The cast expects the lazy to produce a BottomSheetBehavior, so every use of the bottom sheet
     * goes through this accessor.
     */
    fun bottomSheetBehavior(): BottomSheetBehavior<*> = bottomSheetBehaviorLazy.value as BottomSheetBehavior<*>

    fun addressCard(): CurrentPointsViewImpl = orderPanel().cardViewWithAddress

    /**
     * Fades the logo from its current alpha, not from 1, so a fade that starts halfway does not
     * jump back to full opacity. The set is returned unstarted for the caller to start and keep.
     */
    fun createLogoFadeOut(): AnimatorSet {
        val set = AnimatorSet()
        val animator = ValueAnimator.ofFloat(rootBinding.logoImage.alpha, 0f)
        animator.duration = 250L
        animator.addUpdateListener(HostAnimatorUpdate(this, 1))
        set.playTogether(animator)
        return set
    }

    fun markerClicks(): MarkerClickSource = markerClicksLazy.value as MarkerClickSource

    fun mainViewModel(): MainViewModel = mainViewModelLazy.value as MainViewModel

    fun mapTypeSelectorView(): MapTypeSelectorViewImpl = contentBinding.mapTypeCardViewLayout

    /**
     * The value of mapTypeSelectorLazy is the MapController for camera moves, padding, tracking
     * and route drawing.
     */
    fun mapController(): MapController = mapTypeSelectorLazy.value as MapController

    /**
     * Any availability state other than NoCarsAvailable counts as having cars.
     */
    fun hasAvailableCars(): Boolean = mainViewModel().carsAvailabilityFlow.value !is NoCarsAvailable

    fun points(): List<GeoPoint> = mainViewModel().pointsFlow.value

    fun pointsCount(): Int = points().size

    /**
     * Cancels the status-search job and the logo fade while the fragment stays alive, because both
     * reference views of the destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationJob?.cancel(null)
        fadeOutAnimator?.cancel()
        fadeOutAnimator = null
    }

    /**
     * The margin adds the map bottom padding, half the button height, the button's internal
     * padding and 7 dp. For example, with a padding of 300, a height of 100, an internal padding
     * of 10 and 7 dp equal to 14 px at density 2, the margin is 300 + 50 + 10 + 14 = 374 px. Call
     * it again whenever mapBottomPadding changes.
     */
    fun updateChupaChupsMargin() {
        val buttonPadding = FragmentUtils.toRoundedInt(rootBinding.chupaChups.height) / 2
        val firstButtonPadding = FragmentUtils.toRoundedInt(rootBinding.chupaChups.getChupaChupsPaddingInternal())
        val secondButtonPadding = UiUtils.dp(7)
        val margin = mapBottomPadding + buttonPadding + firstButtonPadding + secondButtonPadding

        val chupaChups = rootBinding.chupaChups
        val params = UiUtils.marginParams(chupaChups)
        params.bottomMargin = margin
        chupaChups.layoutParams = params
    }

    /**
     * The button shows only outside current orders and order creation, and only with fewer than
     * two points or while picking a point on the map. The two stripe colors are set again on every
     * call, and invalidate() redraws the button with them.
     */
    fun updateChupaChups() {
        val areBonusButtonsVisible = !isInCurrentOrders() && !isCreatingOrder() && (pointsCount() < 2 || isSelectingFromMap())
        rootBinding.chupaChups.visibility = if (areBonusButtonsVisible) View.VISIBLE else View.GONE
        val bonusStripeFirstColor = FragmentUtils.color(R.color.colorRed, this)
        val bonusStripeSecondColor = FragmentUtils.color(R.color.colorDarkRed, this)
        rootBinding.chupaChups.apply {
            mainPaint.color = bonusStripeFirstColor
            accentPaint.color = bonusStripeSecondColor
            invalidate()
        }
    }

    /**
     * Recomputes the state, label, suffix and height of both order buttons from the current flows.
     * It reads the auction button's visibility, so updateCreateOrderVisibility must set that
     * first.
     */
    fun updateCreateOrderButtons() {
        val isAutoOrderActive = mainViewModel().settings.orderPolicy().value == OrderPolicy.AllowedWithWarning
        // The buttons are 97 dp tall by default and 118 dp when there are no cars and the policy
        // is anything but Allowed, which leaves room for the extra warning line.
        var biggerHeight = UiUtils.dp(97)
        val optionsExist = points().size > 1
        val priceCalculation = BooleanUtils.orFalse(mainViewModel().priceCalculatingFlow.value) && optionsExist
        val showForceOrder = mainViewModel().settings.orderPolicy().value != OrderPolicy.Allowed
        // An order is possible if any one holds: cars are available, a price is known, or the
        // policy allows ordering. A blocked user still gets DISABLED rather than UNAVAILABLE.
        val canOrder = hasAvailableCars() || hasOrderPrice() || isOrderAllowed()
        val hasContent = mainViewModel().screenStateFlow.value is AddressEditScreen
        orderPanel().createOrder.setState(
            if (!canOrder) OrderButtonState.UNAVAILABLE
            else if (isUserBlocked()) OrderButtonState.DISABLED
            else OrderButtonState.ENABLED
        )
        orderPanel().auctionButton.setState(
            if (!canOrder) OrderButtonState.UNAVAILABLE
            else if (isUserBlocked()) OrderButtonState.DISABLED
            else OrderButtonState.ENABLED
        )
        val orderComment = mainViewModel().orderNoticeFlow.value
        // The first matching case sets the label. In order, these are: price calculation (only
        // with two or more points), a non-empty order notice, no cars under a restrictive policy,
        // a blocked user, the address-edit screen, and finally the plain order text.
        val buttonName = if (priceCalculation) CommonHelpers.mainStrings().text("calculatingPrice")
        else if (!orderComment.isNullOrEmpty()) orderComment
        else if (!hasAvailableCars() && showForceOrder) CommonHelpers.mainStrings().text("noMatchingDrivers")
        else if (isUserBlocked()) CommonHelpers.mainStrings().text("youAreBlocked")
        else if (hasContent) CommonHelpers.mainStrings().text("changeAddress")
        else Localization.INSTANCE.bundle("core-actions").text("order")
        if (!hasAvailableCars() && showForceOrder) {
            biggerHeight = UiUtils.dp(118)
        }
        // The force-create hint appears only under AllowedWithWarning when there are no cars, no
        // price, no price calculation and no notice. Otherwise, when the one-more-order flag is
        // set, the one-more hint is used. In every other case the suffix is empty, so
        // formatButtonText returns the label alone.
        val shouldForceOrder = if (
            isAutoOrderActive &&
            !hasAvailableCars() &&
            !hasOrderPrice() &&
            !priceCalculation &&
            orderComment.isNullOrEmpty()
        ) {
            "(${CommonHelpers.mainStrings().text("forceCreateOrder")})"
        } else if (BooleanUtils.orFalse(mainViewModel().oneMoreOrderFlow.value)) {
            "(${CommonHelpers.mainStrings().text("oneMore")})"
        } else {
            ""
        }
        // The formatted text is turned into a plain String and uppercased with Locale.ROOT, so the
        // case change does not depend on the device language.
        val locale = Locale.ROOT
        orderPanel().createOrder.setText(
            formatButtonText(buttonName, shouldForceOrder).toString().uppercase(locale)
        )
        orderPanel().auctionButton.setText(
            formatButtonText(
                CommonHelpers.mainStrings().text("auction"), ""
            ).toString().uppercase(locale)
        )
        // With the auction button shown, both buttons get the same computed height so they line up
        // side by side. Otherwise only the create-order button's height is reset.
        if (orderPanel().auctionButton.visibility == View.VISIBLE) {
            val auctionButton: View = orderPanel().auctionButton
            val auctionParams = auctionButton.layoutParams as ViewGroup.LayoutParams
            auctionParams.height = biggerHeight
            auctionButton.layoutParams = auctionParams
            val createOrder: View = orderPanel().createOrder
            val createOrderParams = createOrder.layoutParams as ViewGroup.LayoutParams
            createOrderParams.height = biggerHeight
            createOrder.layoutParams = createOrderParams
        } else {
            // A lone button sizes to its text.
            orderPanel().createOrder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The button is INVISIBLE, not GONE, when hidden, so it keeps its place in the layout. It
     * hides in compact mode with fewer than two points and on every non-idle screen: map
     * selection, address editing, order creation and current orders.
     */
    fun updateCreateOrderVisibility() {
        val showCreateOrderButton = !(pointsCount() < 2 && isCompactMode() || isSelectingFromMap() ||
            isEditingAddress() || isCreatingOrder() || isInCurrentOrders())
        orderPanel().createOrder.visibility = if (showCreateOrderButton) View.VISIBLE else View.INVISIBLE
        // The auction button needs two or more points and auction enabled, plus either hybrid mode
        // or no tooltip target on the car classes. With it, the create-order button takes 45% of
        // the width. Without it, the button takes 70% and goes back to the default mode.
        if (pointsCount() >= 2 && mainViewModel().auctionEnabled &&
            (mainViewModel().hybridFlow.value || carClasses().tooltipTargetFlow().value == null)
        ) {
            orderPanel().auctionButton.visibility = View.VISIBLE
            orderPanel().createOrder.setMode(OrderButtonMode.DEFAULT_WITH_AUCTION)
            val createOrder: View = orderPanel().createOrder
            val layoutParams = createOrder.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentWidth = 0.45f
            createOrder.layoutParams = layoutParams
        } else {
            orderPanel().auctionButton.visibility = View.GONE
            orderPanel().createOrder.setMode(OrderButtonMode.DEFAULT)
            val createOrder: View = orderPanel().createOrder
            val layoutParams = createOrder.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentWidth = 0.7f
            createOrder.layoutParams = layoutParams
        }
        // Runs last because updateCreateOrderButtons picks the button heights from the auction
        // visibility set just above.
        updateCreateOrderButtons()
    }

    /**
     * Location tracking stops when the screen pauses, unless a pending request exists. In that
     * case it keeps running while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        log("Вызвался onPause")
        if (mainViewModel().pendingRequestFlow.value == null) {
            LocationTracker.INSTANCE.stop()
        }
    }

    /**
     * In current orders, the card shows only while the current order is searching for a car or is
     * preliminary. A missing current order gives null, which matches neither status, so the card
     * hides. Outside current orders it needs two or more points and no order creation or map
     * selection.
     */
    fun updateAddressCard() {
        val showCard = if (isInCurrentOrders()) {
            (mainViewModel().orders().interactor as OrdersInteractor).currentOrder()?.status == OrderStatus.SEARCHING_CAR ||
                (mainViewModel().orders().interactor as OrdersInteractor).currentOrder()?.status == OrderStatus.PRELIMINARY
        } else {
            !(isCreatingOrder() || isSelectingFromMap() || pointsCount() < 2)
        }
        addressCard().visibility = if (showCard) View.VISIBLE else View.GONE
        val carClassesView: View = carClasses()
        // The car classes move 8 dp below a visible card and 12 dp below the panel top when the
        // card is gone.
        val topMargin = if (showCard) UiUtils.dp(8) else UiUtils.dp(12)
        val params = UiUtils.marginParams(carClassesView)
        params.topMargin = topMargin
        carClassesView.layoutParams = params
    }

    /**
     * Runs on every resume. It refreshes the status view, then handles location, then delivers any
     * pending chat request.
     */
    override fun onResume() {
        super.onResume()
        log("Вызвался onResume")
        // Signed out (another firm chosen in the service choice): back to the start screen, whose sync opens the sign-in.
        if (currentAccount() == null) {
            ViewExtensions.navController(this).popBackStack(R.id.startFragment, false)
            return
        }
        updateStatusView()

        val permission = locationPermission
        // With permission granted, tracking starts on every resume, which matches onPause stopping
        // it.
        if (permission.status() == PermissionStatus.Granted) {
            LocationTracker.INSTANCE.start()
            mapController().setTrackingMode(
                TrackingMode.INSTANCE
            )
        } else if (needsLocationResume) {
            // Without permission, and only while the map already has a defined position, the
            // camera zooms to the default location and the permission request is launched once.
            // needsLocationResume blocks a repeat until the fragment is recreated.
            val currentPosition = mapController().currentPosition()
            if (currentPosition != MapLocation.UNDEFINED) {
                moveCamera(mainViewModel().settings.defaultLocation().value, true)
                needsLocationResume = false
                (permission.launcher as PermissionLauncher).launch(permission.permission as String)
            }
        }

        RuntimeChecks.checkComponent(this)
        val container = AppContext.get() as AppContainer
        // A pending chat request left in the shared instance store opens the chat for its order.
        // It is removed after the navigation so the next resume does not open the chat again.
        val chatRequest = (container.store as InstanceStore).find(PendingChatRequest::class) as PendingChatRequest?
        if (chatRequest != null) {
            val navController = ViewExtensions.navController(this)
            val bundle = Bundle()
            bundle.putInt("ORDER_ID", chatRequest.orderId)
            NavigationUtils.navigate(navController, R.id.action_authorizedRootFragment_to_chat_nav_graph, bundle, 12)
            RuntimeChecks.checkComponent(this)
            ((AppContext.get() as AppContainer).store as InstanceStore).remove(chatRequest)
        }
    }

    /**
     * The single-point header shows only with fewer than two points and on the idle screens. This
     * complements the address card, which needs two or more points.
     */
    fun updateFirstPointView() {
        contentBinding.firstPointView.visibility =
            if (
                pointsCount() < 2 && !isSelectingFromMap() && !isCreatingOrder() && !isInCurrentOrders()
            ) View.VISIBLE
            else View.GONE
    }

    /**
     * Shows or hides the car-class hint and re-anchors it, then animates the address card's bottom
     * padding for whichever case applies.
     */
    fun updateCarClassTooltip() {
        val showTooltip = !BooleanUtils.orFalse(mainViewModel().priceCalculatingFlow.value) &&
            mainViewModel().screenStateFlow.value is IdleScreen
        tooltip().visibility = if (showTooltip) View.VISIBLE else View.GONE
        val isHybrid = BooleanUtils.orFalse(mainViewModel().hybridFlow.value)
        carClasses().setHybrid(isHybrid)
        val tooltipTarget = carClasses().tooltipTargetFlow().value as View?
        val selectedCarClass = mainViewModel().selectedCarClassFlow.value
        val isIdle = mainViewModel().screenStateFlow.value == IdleScreen.INSTANCE
        // A null selected class makes the predicate false for every item, so selectedItem is null.
        // In that case isAnyFixed is false and the hiding branch runs.
        val selectedItem = mainViewModel().carClassesFlow.value.firstOrNull {
            selectedCarClass != null && it.carClass.id == selectedCarClass.id
        }
        val tariff = selectedItem?.tariff
        val isAnyFixed = tariff?.costType == CostType.AnyFixed
        val isTariffHidden = BooleanUtils.orFalse(mainViewModel().tariffHiddenFlow.value)
        // The hint needs all of these: the selected tariff has AnyFixed cost, the screen is the
        // idle one, the tariff is not hidden and a target view exists. The key names the cost type
        // the user can switch to, FixedCost in hybrid mode and TaximeterCost otherwise.
        if (isAnyFixed && isIdle && !isTariffHidden && tooltipTarget != null) {
            val key = "carClassHybridSelection" + (if (isHybrid) "FixedCost" else "TaximeterCost")
            tooltip().setText(Localization.INSTANCE.bundle("main").text(key))
            // The anchor is cleared and the hint updated as hidden before it is attached to the
            // target, so it is always placed afresh, even when the target is unchanged.
            val hiddenController = tooltip().controller
            hiddenController.anchor = null
            hiddenController.update(false, false)
            val controller = tooltip().controller
            controller.anchor = tooltipTarget
            controller.update(true, true)
            // Both branches cancel any running padding animation and start a 150 ms linear one
            // from the card's current bottom padding. Only the listeners given to the animator
            // differ between the two branches.
            paddingAnimation?.animator?.cancel()
            val paddingBottom = addressCard().paddingBottom
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(PaddingUpdateListener(paddingBottom, this))
            animator.addListener(PaddingAnimationListener(this, 1))
            animator.duration = 150L
            animator.start()
            paddingAnimation = AnimatorHandle(animator)
        } else {
            val controller = tooltip().controller
            controller.anchor = null
            controller.update(false, false)
            paddingAnimation?.animator?.cancel()
            val paddingBottom = addressCard().paddingBottom
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(PaddingUpdateListener(this, paddingBottom))
            animator.addListener(PaddingAnimationListener(this, 0))
            animator.duration = 150L
            animator.start()
            paddingAnimation = AnimatorHandle(animator)
        }
    }

    /**
     * Uses the same hiding rule as updateCreateOrderVisibility, but with GONE. The rounded panel
     * height depends on the order panel, so it is recalculated right after.
     */
    fun updateOrderPanelVisibility() {
        val isCarClassesVisible = !(pointsCount() < 2 && isCompactMode() || isSelectingFromMap() ||
            isEditingAddress() || isCreatingOrder() || isInCurrentOrders())
        orderPanel().root.visibility = if (isCarClassesVisible) View.VISIBLE else View.GONE
        contentBinding.bottomsheetBottomBackground.visibility = if (isCarClassesVisible) View.VISIBLE else View.GONE
        updateRoundedPanel()
    }

    /**
     * The rounded panel as high as the order panel above the bottom background, and as the tariff tip where that stands
     * higher (above a class near the panel's top, the address card hidden), none while the order panel is gone; set after a layout pass.
     */
    fun updateRoundedPanel() {
        // Runs from a posted callback, which can arrive after the view is destroyed, so it stops
        // when there is no view.
        if (view == null) return
        val panel = orderPanel().root
        val item = tooltip().controller.anchor?.parent as? View
        val tipAbove = if (tooltip().visibility == View.VISIBLE && item != null && item.isLaidOut) {
            // at is the anchor item's top measured from the panel's top in window coordinates, and
            // the part of the tooltip above the panel is its height minus that offset, never
            // negative. For example, a panel of 400 px, a bottom background of 100, a tooltip of
            // 80 and an item 30 px below the panel top give tipAbove = 50 and a height of 350. An
            // item 100 px down gives 0 and a height of 300.
            val at = IntArray(2).also { item.getLocationInWindow(it) }[1] - IntArray(2).also { panel.getLocationInWindow(it) }[1]
            (tooltip().measuredHeight - at).coerceAtLeast(0)
        } else 0
        val height = if (panel.visibility == View.VISIBLE) panel.height + tipAbove - contentBinding.bottomsheetBottomBackground.height else 0
        // The value is written only when it differs, so a call posted after each order-panel
        // layout does not start another layout for nothing.
        if (contentBinding.roundedPanel.minimumHeight != height) contentBinding.roundedPanel.minimumHeight = height
    }

    /**
     * The first matching case sets the status: blocked user, one more order, missing location
     * permission, then the location-search cases.
     */
    fun updateStatusView() {
        val state: StatusState
        if (isUserBlocked()) {
            state = BlockedStatus(HostAction(this, 5))
        } else if (BooleanUtils.orFalse(mainViewModel().oneMoreOrderFlow.value)) {
            state = OneMoreOrderStatus(HostAction(this, 6))
        } else if (locationPermission.status() != PermissionStatus.Granted) {
            state = NoPermissionStatus(HostAction(this, 7))
        } else {
            val searchEnabled = isLocationSearchEnabled()
            if (!searchEnabled) {
                // Disabled search and finished loading both cancel the search job. The message
                // case shows the user's first message, or an empty string when there are no
                // messages.
                locationJob?.cancel(null)
                state = HiddenStatus.INSTANCE
            } else if (!isLoading) {
                locationJob?.cancel(null)
                val list = mainViewModel().userFlow.value?.messages
                val message: String? = (list ?: emptyList()).getOrNull(0)
                state = MessageStatus(message ?: "")
            } else if (isLocationSearchEnabled() && isLoading &&
                (contentBinding.statusView.getState() is HiddenStatus || contentBinding.statusView.getState() is MessageStatus)
            ) {
                locationJob = Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, StatusSearchTask(this, null), 3)
                state = SearchingStatus.INSTANCE
            } else {
                state = SearchDoneStatus.INSTANCE
            }
        }
        contentBinding.statusView.setState(state)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Clears any result callback left from a previous view before new ones are registered.
        cancelResultCallback()
        val brand = AppBrand.INSTANCE
        // Two specific brand ids get their own button modes, and every other brand uses DEFAULT.
        orderPanel().createOrder.setMode(
            if (brand.brandId() == "pobeda") OrderButtonMode.POBEDA
            else if (brand.brandId() == "ztaxidelivery") OrderButtonMode.Z
            else OrderButtonMode.DEFAULT
        )
        orderPanel().createOrder.setClickListener(HostAction(this, 15))
        orderPanel().auctionButton.setClickListener(HostAction(this, 16))
        orderPanel().auctionButton.setMode(OrderButtonMode.AUCTION)
        // The window is kept only through a weak reference in StatusBars. Above API 30 the status
        // bar is made translucent, the insets are configured and the system bars are shown. A
        // stored status-bar color is converted through the app context and applied again. Lower
        // versions only get the translucent flag.
        val window = hostActivity().window
        val windowRef = WeakReference(window)
        StatusBars.windowRef = windowRef
        val currentWindow = windowRef.get()
        if (currentWindow != null) {
            if (Build.VERSION.SDK_INT > 30) {
                val insetsController = currentWindow.insetsController
                currentWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                WindowInsetsHelper.configure(currentWindow)
                insetsController?.show(WindowInsets.Type.systemBars())
                val statusBarColor = StatusBars.color
                if (statusBarColor != null) {
                    val intValue = statusBarColor.toInt()
                    val storedWindow = StatusBars.windowRef?.get()
                    if (storedWindow != null) {
                        storedWindow.statusBarColor = UiUtils.colorOf(CoreAndroidExtensionsInitializer.appContext(), intValue)
                    }
                    StatusBars.color = intValue
                }
            } else {
                currentWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        // Each collector receives this fragment, the STARTED state and one flow, and is launched
        // in the view owner's scope. The collectors are what call the update functions when the
        // view-model state changes.
        val started = LifecycleState.STARTED
        val tooltipTarget = carClasses().tooltipTargetFlow()
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, TooltipTargetCollector(this, started, tooltipTarget, null, this), 3)
        val orderEvents = mainViewModel().orderEventsFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, OrderEventsCollector(this, started, orderEvents, null, this), 3)
        val navigationEvents = mainViewModel().navigationEventsFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, NavigationEventsCollector(this, started, navigationEvents, null, this), 3)
        val alertEvents = mainViewModel().alertEventsFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, AlertEventsCollector(this, started, alertEvents, null, this), 3)
        val connectionStatus = CommonHelpers.asStateFlow((mainViewModel().connectionLazy.value as ConnectionMonitor).statusFlow)
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, ConnectionStatusCollector(this, started, connectionStatus, null, this), 3)
        val activeOrders = mainViewModel().ordersRepository.activeOrdersFlow()
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, ActiveOrdersCollector(this, started, activeOrders, null, this), 3)
        val globalEvents = GlobalEvents.INSTANCE.events()
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, GlobalEventsCollector(this, started, globalEvents, null, this), 3)
        val messages = mainViewModel().messagesFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, MessagesCollector(this, started, messages, null, this), 3)
        val mapFlag = mainViewModel().mapFlagFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, MapFlagCollector(this, started, mapFlag, null, this), 3)
        val promotions = mainViewModel().promotionsFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, PromotionsCollector(this, started, promotions, null, this), 3)
        val screenState = CommonHelpers.asStateFlow(mainViewModel().screenStateFlow)
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, ScreenStateCollector(this, started, screenState, null, this), 3)
        val orderNotice = mainViewModel().orderNoticeFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, OrderNoticeCollector(this, started, orderNotice, null, this), 3)
        val oneMoreOrder = mainViewModel().oneMoreOrderFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, OneMoreOrderCollector(this, started, oneMoreOrder, null, this), 3)
        val order = mainViewModel().orderFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, OrderCollector(this, started, order, null, this), 3)
        val payment = mainViewModel().paymentFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, PaymentCollector(this, started, payment, null, this), 3)
        val carsAvailability = mainViewModel().carsAvailabilityFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, CarsAvailabilityCollector(this, started, carsAvailability, null, this), 3)
        val banners = mainViewModel().bannerFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, BannerCollector(this, started, banners, null, this), 3)
        // Reuses the kept controller, or creates it on the first view, so banner events come from
        // one controller for the fragment's lifetime.
        val bannerEvents = (bannerController ?: BannerController().also { bannerController = it }).events
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, BannerEventsCollector(this, started, bannerEvents, null, this), 3)
        val notices = mainViewModel().noticesFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, NoticesCollector(this, started, notices, null, this), 3)
        val commands = mainViewModel().commandsChannel
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, CommandsCollector(this, started, commands, null, this), 3)
        val userProfile = mainViewModel().userFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, UserProfileCollector(this, started, userProfile, null, this), 3)
        val locationSearch = mainViewModel().locationSearchFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, LocationSearchCollector(this, started, locationSearch, null, this), 3)
        val selectedCarClass = mainViewModel().selectedCarClassFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, SelectedCarClassCollector(this, started, selectedCarClass, null, this), 3)
        val hybrid = mainViewModel().hybridFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, HybridCollector(this, started, hybrid, null, this), 3)
        val route = mainViewModel().routeFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, RouteCollector(this, started, route, null, this), 3)
        val tariffHidden = ReadonlyFlow(mainViewModel().tariffHiddenFlow)
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, TariffHiddenCollector(this, started, tariffHidden, null, this), 3)
        val orderUpdates = mainViewModel().ordersRepository.updatesFlow()
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, OrderUpdatesCollector(this, started, orderUpdates, null, this), 3)
        val drivers = mainViewModel().driversFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, DriversCollector(this, started, drivers, null, this), 3)
        val currentOrder = (mainViewModel().orders().interactor as OrdersInteractor).currentOrderFlow()
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, CurrentOrderCollector(this, started, currentOrder, null, this), 3)
        val ordersSource = ((mainViewModel().orders().interactor as OrdersInteractor).dataSource as OrdersDataSource).cache.ordersFlow
        val ordersList = ReadonlyFlow(ordersSource)
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, OrdersListCollector(this, started, ordersList, null, this), 3)
        val priceCalculating = mainViewModel().priceCalculatingFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, PriceCalculatingCollector(this, started, priceCalculating, null, this), 3)
        val pointsFlow = mainViewModel().pointsFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, PointsCollector(this, started, pointsFlow, null, this), 3)
        val carClassesFlow = mainViewModel().carClassesFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, CarClassesCollector(this, started, carClassesFlow, null, this), 3)
        val tariffs = ReadonlyFlow(mainViewModel().tariffsFlow)
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, TariffsCollector(this, started, tariffs, null, this), 3)
        val currency = mainViewModel().currencyFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, CurrencyCollector(this, started, currency, null, this), 3)
        val pickupViewModel = mainViewModel()
        val destinationViewModel = mainViewModel()
        val combiner = PairCombiner(null)
        // Pickup and destination are combined into a single flow so their collector reacts to a
        // change of either one.
        val pickupDestination = CombinedFlow(pickupViewModel.pickupFlow, destinationViewModel.destinationFlow, combiner)
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, PickupDestinationCollector(this, started, pickupDestination, null, this), 3)
        val comment = mainViewModel().commentFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, CommentCollector(this, started, comment, null, this), 3)
        val bonuses = mainViewModel().bonusesFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, BonusesCollector(this, started, bonuses, null, this), 3)
        val compactMode = mainViewModel().compactModeFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, CompactModeCollector(this, started, compactMode, null, this), 3)
        val chips = mainViewModel().chipsFlow
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, ChipsCollector(this, started, chips, null, this), 3)
        // The loader background and the brand logo start visible, and createLogoFadeOut later
        // fades the logo out.
        rootBinding.logoImage.setImageDrawable(BrandLogos.logoFor(brand.brandId()))
        rootBinding.loaderBackground.setImageResource(R.drawable.telsanix_background)
        rootBinding.loaderBackground.visibility = View.VISIBLE
        rootBinding.logoImage.visibility = View.VISIBLE
        contentBinding.becomeDriverButton.visibility =
            if (mainViewModel().settings.becomeDriverEnabled().value) View.VISIBLE else View.GONE
        // Marker clicks reach the fragment through a listener set on the MarkerClickSourceImpl.
        // The cast expects that implementation.
        mapController().setOnReadyListener(HostCallback(this, 2))
        val clicks = markerClicks()
        val markerListener = HostCallback(this, 1)
        (clicks as MarkerClickSourceImpl).listener = markerListener
        contentBinding.generalViewChooseMapTypeButton.setOnClickListener(HostClickListener(this, 9))
        val drawer = rootBinding.navigationDrawer
        // The drawer can't be swiped open.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The drawer listener is added to the same drawer that is locked closed. onBackPressed
        // closes the drawer when it is open.
        val drawerListener = DrawerStateListener(drawer)
        drawer.addDrawerListener(drawerListener)
        orderPanel().orderWishes.isSelected = true
        orderPanel().tariffInfo.isSelected = true
        rootBinding.navigationDrawer.setScrimColor(FragmentUtils.color(R.color.colorWhiteTransparent, this))
        // requireNotNull throws when the brand info or its id is missing, so brand info must be
        // set up before this view is created.
        val brandId = requireNotNull(AppBrand.info?.id)
        if (brandId == "ztaxidelivery") {
            ViewExtensions.setDrawableStart(
                orderPanel().orderWishes,
                IconDrawable(R.drawable.ic_settings_z, null, null, IconTints.primary(), 0, 22).create()
            )
        } else {
            ViewExtensions.setDrawableStart(
                orderPanel().orderWishes,
                IconDrawable(R.drawable.ic_settings, null, null, IconTints.primary(), 0, 22).create()
            )
        }
        rootBinding.backgroundImage.setImageDrawable(ColorDrawableSpec(R.color.colorLightBackground, null, null, 0, 14).create())
        // The orders list is a ViewPager2 whose page changes are reported through
        // OrdersPageCallback. The bottom sheet's state changes go to BottomSheetStateCallback.
        val ordersPager = rootBinding.ordersPanel.ordersList as ViewPager2
        val pageCallback = OrdersPageCallback(2, this)
        ordersPager.registerOnPageChangeCallback(pageCallback)
        bottomSheetBehavior().setBottomSheetCallback(BottomSheetStateCallback(this))
        val driverOfferedPrices = rootBinding.driverOfferedPrices
        driverOfferedPrices.layoutManager = LinearLayoutManager(hostActivity())
        val infoRadius = UiUtils.dpF(8.0f)
        (contentBinding.infoPanel.container as ConstraintLayout).background =
            RoundedBackground(R.color.colorLightBackground, Corners(infoRadius, UiUtils.dpF(8.0f), 0.0f, 12), null, null, 26).create()
        val headerRadius = UiUtils.dpF(7.0f)
        rootBinding.drawerHeader.background =
            RoundedBackground(R.color.colorWhite, Corners(0.0f, headerRadius, UiUtils.dpF(7.0f), 5), null, null, 26).create()
        val panelBrandId = requireNotNull(AppBrand.info?.id)
        if (panelBrandId == "ztaxidelivery") {
            orderPanel().root.background = RoundedBackground(
                R.color.colorZBackground,
                Corners(UiUtils.dpF(12.0f), UiUtils.dpF(12.0f), 0.0f, 12),
                null,
                null,
                26
            ).create()
        } else {
            orderPanel().root.background = RoundedBackground(
                R.color.colorLightBackground,
                Corners(UiUtils.dpF(12.0f), UiUtils.dpF(12.0f), 0.0f, 12),
                null,
                null,
                26
            ).create()
        }
        contentBinding.updatePanel.root.background = RoundedBackground(
            R.color.colorLightBackground,
            Corners(UiUtils.dpF(12.0f), UiUtils.dpF(12.0f), 0.0f, 12),
            null,
            null,
            26
        ).create()
        val panelRadius = UiUtils.dpF(12.0f)
        contentBinding.roundedPanel.background = RoundedBackground(
            R.color.colorLightBackground,
            Corners(panelRadius, panelRadius, panelRadius, panelRadius),
            null,
            null,
            26
        ).create()
        // The rounded panel lies under the order panel: the buttons that stand on it stay in sight above the order panel.
        orderPanel().root.addOnLayoutChangeListener { panel, _, _, _, _, _, _, _, _ -> panel.post(::updateRoundedPanel) }
        val bonusRadius = UiUtils.dpF(6.0f)
        val bonusCorners = Corners(bonusRadius, bonusRadius, bonusRadius, bonusRadius)
        val borderCorners = Corners(0.0f, 0.0f, 0.0f, 15)
        val bonusBorder = BorderSpec(R.color.colorLightGrey, borderCorners)
        contentBinding.bonusesMainButton.background =
            RoundedBackground(R.color.colorLightBackground, bonusCorners, bonusBorder, null, 18).create()
        carClasses().setSelectListener(HostCallback(this, 13))
        carClasses().selectionListeners.add(HostCallback(this, 14))
        carClasses().setSelectedCarClassClickListener(HostCallback(this, 15))
        (contentBinding.infoPanel.actionButton as MaterialButton).setOnClickListener(HostClickListener(this, 0))
        (contentBinding.updatePanel.actionButton as MaterialButton).setOnClickListener(HostClickListener(this, 1))
        contentBinding.menuButton.setOnClickListener(HostClickListener(this, 2))
        contentBinding.userLocationButton.setOnClickListener(HostClickListener(this, 3))
        addressCard().setAddNewAddressClickListener(HostAction(this, 19))
        addressCard().setEntranceClickListener(HostAction(this, 20))
        addressCard().setFirstPointClickListener(HostAction(this, 21))
        contentBinding.firstPointView.setPointClickListener(HostAction(this, 22))
        addressCard().setSecondPointClickListener(HostAction(this, 23))
        orderPanel().tariffInfo.setOnClickListener(HostClickListener(this, 4))
        orderPanel().orderWishes.setOnClickListener(HostClickListener(this, 5))
        contentBinding.zoomButtons.setOnPlusClickListener(HostAction(this, 24))
        contentBinding.zoomButtons.setOnMinusClickListener(HostAction(this, 25))
        val topGradient = contentBinding.topGradient
        val owner = viewOwner()
        val gradientAction = HostAction(this, 26)
        // The observer is not kept in a field and holds the gradient, owner and action only
        // through weak references.
        WeakViewObserver(WeakReference(topGradient), WeakReference(owner), WeakReference(gradientAction))
        mapTypeSelectorView().setOnSelectListener(HostCallback(this, 8))
        // The lazily created tooltip is attached to the root's tooltip container.
        val tooltipContainer = rootBinding.tooltipContainer as ViewGroup
        tooltipContainer.addView(tooltip())
        contentBinding.becomeDriverButton.setOnClickListener(HostClickListener(this, 6))
        contentBinding.topEventBanner.setEventReceiver(HostCallback(this, 9))
        contentBinding.middleEventBanner.setEventReceiver(HostCallback(this, 10))
        contentBinding.bottomEventBanner.setEventReceiver(HostCallback(this, 11))
        contentBinding.extraEventBanner.setEventReceiver(HostCallback(this, 12))
        FragmentUtils.setLightStatusBar(hostActivity(), false)
        // Pending requests reach their collector only after the flow has been quiet for 7500 ms,
        // so fast changes are not each handled.
        val pendingRequests = CommonHelpers.debounced(mainViewModel().pendingRequestFlow, 7500L)
        Coroutines.launch(CommonHelpers.scopeOf(viewOwner()), null, null, PendingRequestCollector(this, started, pendingRequests, null, this), 3)
    }

    /**
     * Updates the location button, the fixed chip row and the bonuses button from the screen state
     * and the number of points.
     */
    fun updateMapButtons() {
        val pointVisibility = addressCard().getPointVisibility()
        val isCalculatingOrder = pointVisibility == 2
        BooleanUtils.orFalse(mainViewModel().mapFlagFlow.value)
        // The location button shows with fewer than two points outside order creation and current
        // orders, or when the card's point visibility equals 2. It never shows during map
        // selection. The chip row also needs a screen other than address editing.
        val shouldShow = (!isCreatingOrder() && !isInCurrentOrders() && pointsCount() < 2 || isCalculatingOrder) &&
            !isSelectingFromMap()

        contentBinding.userLocationButton.visibility =
            if (shouldShow) View.VISIBLE else View.GONE

        val shouldFirstPointBeVisible =
            shouldShow && mainViewModel().screenStateFlow.value !is AddressEditScreen
        contentBinding.chipRowFirstFixed.visibility =
            if (shouldFirstPointBeVisible) View.VISIBLE else View.GONE

        // The logged flag is the same condition that sets the bonuses button's visibility below,
        // and each part is also logged on its own.
        log(
            "Отображение кнопки с бонусами: " + (
                !isCreatingOrder()
                    && !isInCurrentOrders()
                    && !isSelectingFromMap()
                    && mainViewModel().areBonusesAvailable()
                ) +
                ", !isCreatingOrder - " + !isCreatingOrder() + ", !isInCurrentOrders - " + !isInCurrentOrders() +
                ", !isSelectingFromMap - " + !isSelectingFromMap() + ", mainViewModelV1.areBonusesAvailable - " +
                mainViewModel().areBonusesAvailable()
        )
        // The bonuses button hides on the order-creation, current-orders and map-selection
        // screens, and whenever bonuses are unavailable.
        contentBinding.bonusesMainButton.visibility =
            if (
                isCreatingOrder()
                    || isInCurrentOrders()
                    || isSelectingFromMap()
                    || !mainViewModel().areBonusesAvailable()
            ) View.GONE else View.VISIBLE
    }

    /**
     * The where-to row shows only in compact mode with fewer than two points, on the idle screens.
     */
    fun updateWhereToRow() {
        val isIdleState = !isSelectingFromMap() && !isEditingAddress() && !isCreatingOrder() && !isInCurrentOrders()
        val shouldShowWhereToRow = pointsCount() < 2 && isCompactMode() && isIdleState

        contentBinding.whereToRow.root.visibility =
            if (shouldShowWhereToRow) View.VISIBLE
            else View.GONE
        val chipRow = contentBinding.chipRowFirstFixed
        val chipParams = chipRow.layoutParams as ConstraintLayout.LayoutParams
        val binding = contentBinding
        // The chip row's top constraint switches to whichever row is shown, so the chips sit below
        // the where-to row or below the map controls.
        chipParams.topToBottom = (if (shouldShowWhereToRow) binding.whereToRow.root else binding.mapControls.root).id
        chipRow.layoutParams = chipParams

        // Styling, icon and click listener are applied only while the row is shown. Each showing
        // call sets them again.
        if (!shouldShowWhereToRow) {
            return
        }
        val border = BorderSpec(R.color.colorLightGrey3, 0)
        val radius = UiUtils.dpF(8.0f)
        contentBinding.whereToRow.field.background = RoundedBackground(
            R.color.colorLightBackground,
            Corners(radius, radius, radius, radius),
            border,
            null,
            18
        ).create()

        ViewExtensions.setDrawableStart(
            contentBinding.whereToRow.whereToText,
            IconDrawable(
                R.drawable.ic_ring_inner_ratio_10,
                R.color.colorBlue,
                null,
                IconTints.secondary(),
                UiUtils.dp(8),
                4
            ).create()
        )
        contentBinding.whereToRow.whereToText.text = CommonHelpers.mainStrings().text("to")
        contentBinding.whereToRow.field.setOnClickListener(HostClickListener(this, 8))
    }

    /**
     * Hides the selector panel, shows the button that opens it and fades that button in over 250
     * ms.
     */
    fun hideMapTypeSelector() {
        mapTypeSelectorView().visibility = View.GONE
        contentBinding.generalViewChooseMapTypeButton.apply {
            visibility = View.VISIBLE
            ObjectAnimator.ofFloat(
                this,
                "alpha",
                0.0f,
                1.0f
            ).apply {
                duration = 250
                start()
            }
        }
    }

    /**
     * These checks read the current screen-state value. CreatingOrderScreen is compared with ==,
     * and the other screens are matched by type.
     */
    fun isCreatingOrder(): Boolean = mainViewModel().screenStateFlow.value == CreatingOrderScreen.INSTANCE
    fun isInCurrentOrders(): Boolean = mainViewModel().screenStateFlow.value is CurrentOrdersScreen
    fun isEditingAddress(): Boolean = mainViewModel().screenStateFlow.value is AddressEditScreen
    fun isLocationSearchEnabled(): Boolean = mainViewModel().locationSearchFlow.value
    fun hasOrderPrice(): Boolean = mainViewModel().orderFlow.value.price != null
    fun isCompactMode(): Boolean = BooleanUtils.orFalse(mainViewModel().compactModeFlow.value)

    /**
     * Handles the first matching case, in order: map selection, an open tariff sheet, the open
     * drawer, two or more points, the visible map-type selector, and otherwise the exit dialog.
     * Every path returns false.
     */
    override fun onBackPressed(): Boolean {
        if (isSelectingFromMap()) {
            log("Нажатие кнопки 'Назад': убираем выбор точки на карте")
            // Leaving map selection with fewer than two points pans back to the first point,
            // without zooming, before the selection is cancelled.
            if (points().size < 2) {
                moveCamera(points().getOrNull(0)?.location, false)
            }
            mainViewModel().onEvent(CancelMapSelectionEvent.INSTANCE)
            return false
        }
        val sheet = expandedTariffSheet
        if (sheet != null && sheet !is EmptySheetHandle) {
            log("Нажатие кнопки 'Назад': закрываем экран расширенной информации о тарифе")
            expandedTariffSheet?.close()
        } else {
            val drawerView = rootBinding.navigationView
            if (BooleanUtils.orFalse(if (drawerView != null) rootBinding.navigationDrawer.isDrawerOpen(drawerView) else false)) {
                log("Нажатие кнопки 'Назад': закрываем меню")
                FragmentUtils.closeDrawer(rootBinding.navigationDrawer)
            } else if (points().size >= 2) {
                if (!isInCurrentOrders()) {
                    mainViewModel().onEvent(ClearPointsEvent.INSTANCE)
                    val viewModel = mainViewModel()
                    Coroutines.launch(viewModel.scope, null, null, RefreshStateTask(viewModel, null), 3)
                    val lastLocation = mainViewModel().lastLocation()
                    if (lastLocation != null) {
                        Coroutines.launch(
                            CommonHelpers.scopeOf(viewOwner()),
                            null,
                            null,
                            ResetLocationTask(this, lastLocation, null),
                            3
                        )
                    }
                    log("Нажатие кнопки 'Назад': стираем точки и ставим маркер на текущее местоположение пользователя")
                } else {
                    showExitDialog()
                }
            } else if (mapTypeSelectorView().visibility == View.VISIBLE) {
                log("Нажатие кнопки 'Назад': убираем селектор типа карты")
                hideMapTypeSelector()
            } else {
                showExitDialog()
            }
        }
        return false
    }

    fun isSelectingFromMap(): Boolean = mainViewModel().screenStateFlow.value is MapSelectionScreen

    /**
     * Blocked only when a profile exists and its blockReason is non-null. A missing profile counts
     * as not blocked.
     */
    fun isUserBlocked(): Boolean {
        val profile = mainViewModel().userFlow.value
        return BooleanUtils.orFalse(if (profile != null) profile.blockReason != null else null)
    }

    /**
     * Every message goes both to the logger and to the file log under the same screen tag.
     */
    fun log(message: String) {
        Logger.log(message, "Главный экран (вью)", 2)
        FileLog.write("Главный экран (вью)", message)
    }

    /**
     * A null location is ignored. Zooming in moves the camera to the location at zoom 16, and
     * otherwise the camera pans there at the current zoom.
     */
    fun moveCamera(
        location: MapLocation?,
        zoomIn: Boolean,
    ) {
        location?.let {
            if (zoomIn) {
                mapController().moveTo(it, 16.0, 150)
            } else {
                mapController().panTo(150, it)
            }
        }
    }

    /**
     * A route is drawn only when it is not EMPTY, there are two or more points, and the screen is
     * neither map selection nor current orders. Its distance and first leg's duration go to the
     * address card. Every other case clears the route points and draws the empty route.
     */
    fun showRoute(route: Route) {
        val emptyRoute = Route.EMPTY
        if (route != emptyRoute && points().size >= 2 && !isSelectingFromMap() && !isInCurrentOrders()) {
            addressCard().setRouteLength(route.distance.value)
            mapController().setRoutePoints(points())
            val controller = mapController()
            val from = points().firstOrNull()?.location
            val to = points().lastOrNull()?.location
            controller.routeLayer().draw(route, from, to, true)
            addressCard().setRouteTime(route.legs.firstOrNull()?.duration)
            return
        }
        mapController().setRoutePoints(emptyList())
        mapController().routeLayer().draw(emptyRoute, null, null, true)
    }

    /**
     * A missing point gives an empty description. Index 0 focuses the first field and index 1 the
     * second. The last argument tells the search screen whether both points already exist.
     */
    fun openSearch(index: Int) {
        val from = mainViewModel().pointsFlow.value.getOrNull(0)?.description ?: ""
        val to = mainViewModel().pointsFlow.value.getOrNull(1)?.description ?: ""
        val args = SearchArgs(
            from,
            CommonHelpers.mainStrings().text("whereFrom"),
            index == 0,
            PointPosition.First,
            to,
            CommonHelpers.mainStrings().text("to"),
            index == 1,
            PointPosition.Last,
            mainViewModel().pointsFlow.value.size >= 2
        )
        val callback = SearchResultCallback(this, this)
        OneRowSearchScreenHostFragment.navigate(
            this,
            R.id.action_authorizedRootFragment_to_one_row_search_nav_graph,
            true,
            args,
            callback
        )
    }

    /** The entrances of the route's start, to pick one (nothing without a start). */
    fun openEntrances() {
        val start = points().firstOrNull() ?: return
        // Passes the first point, wrapped as a ParcelableGeoPoint, with the default mode, under
        // the entrance screen's keys.
        NavigationUtils.navigate(
            ViewExtensions.navController(this),
            R.id.action_authorizedRootFragment_to_entrancesHostFragment,
            androidx.core.os.bundleOf(
                "EntrancesHostFragment::MODE" to EntrancesViewModel.Mode.DEFAULT,
                "EntrancesHostFragment::GEO_POINT" to ParcelableGeoPoint(start)
            ),
            14
        )
    }

    /**
     * With up to two points, the search opens on the destination. With more points, the result
     * listener is registered before navigating to stop editing, so the result is not lost.
     */
    fun openPointEditing() {
        if (points().size <= 2) {
            openSearch(1)
        } else {
            resultManager().setResultListener(
                "MultiplePointsEditDialog::POINT_ON_MAP_CLICK",
                this,
                PointResultListener("MultiplePointsEditDialog::POINT_ON_MAP_CLICK", this, 1)
            )
            NavigationUtils.navigate(
                ViewExtensions.navController(this),
                R.id.action_authorizedRootFragment_to_stops_editing_nav_graph,
                null,
                14
            )
        }
    }

    /**
     * The dialog offers confirm and cancel, and its result goes to a handler wrapping the
     * fragment's exit action.
     */
    fun showExitDialog() {
        log("Нажатие кнопки 'Назад': показываем диалог с подтверждением закрытия приложения")
        val onExit = HostAction(this, 27)
        AlertNavigation.showAlert(
            AlertFragment,
            this,
            R.id.action_authorizedRootFragment_to_alertFragment,
            CommonHelpers.mainStrings().text("doYouWantExitApp"),
            listOf(
                AlertButtons.confirmButton(),
                AlertButtons.cancelButton()
            ),
            null,
            null,
            ResultHandler(6, onExit),
            56
        )
    }

    /**
     * Cancels and forgets the stored result job. Calling it again with nothing stored does
     * nothing.
     */
    fun cancelResultCallback() {
        resultCallback?.cancel(null)
        resultCallback = null
    }

    companion object {

        /**
         * Shows a message-only alert, with no buttons or result handler passed.
         */
        @JvmStatic
        fun showAlert(fragment: MainHostFragment, message: String) {
            AlertNavigation.showAlert(
                AlertFragment,
                fragment,
                R.id.action_authorizedRootFragment_to_alertFragment,
                message,
                null,
                null,
                null,
                null,
                124
            )
        }

        /**
         * By default there is no target and no animation. The task runs through launchWhenReady on
         * the fragment lifecycle's scope, not directly.
         */
        @JvmStatic
        fun scheduleCameraUpdate(fragment: MainHostFragment, cameraTarget: CameraTarget? = null, animated: Boolean = false) {
            LifecycleScopes.scopeOf(fragment.lifecycle).launchWhenReady(
                CameraUpdateTask(
                    fragment,
                    cameraTarget,
                    animated,
                    null
                )
            )
        }

        /**
         * Pushes the points to the address card and the first-point view, then reruns the
         * dependent updates. The alpha check reads the view model's points, not the list passed
         * in. updateCreateOrderVisibility follows updateOrderPanelVisibility, and
         * updateChupaChupsMargin follows updateChupaChups.
         */
        @JvmStatic
        fun applyPoints(fragment: MainHostFragment, points: List<GeoPoint>) {
            fragment.addressCard().setPoints(points)
            fragment.contentBinding.firstPointView.setPoints(points)

            when {
                fragment.points().size >= 2 -> fragment.contentBinding.zoomButtons.alpha = 0.7F
                else -> fragment.contentBinding.zoomButtons.alpha = 0.8F
            }

            fragment.updateMapButtons()
            fragment.updateFirstPointView()
            fragment.updateAddressCard()
            fragment.updateOrderPanelVisibility()
            fragment.updateWhereToRow()
            fragment.updateCreateOrderVisibility()
            fragment.updateChupaChups()
            // A null route from the flow is drawn as EMPTY, which clears the map's route.
            fragment.showRoute(
                fragment.mainViewModel().routeFlow.value ?: Route.EMPTY
            )
            fragment.updateChupaChupsMargin()

            scheduleCameraUpdate(fragment)
        }

        @JvmStatic
        fun updateMapPadding(fragment: MainHostFragment, bottomPadding: Int, isAnimated: Boolean) {
            // Equal or negative values are ignored. The button margin is updated before the map
            // padding, which is animated with 200 or applied with -1.
            if (fragment.mapBottomPadding != bottomPadding && bottomPadding >= 0) {
                fragment.mapBottomPadding = bottomPadding
                fragment.updateChupaChupsMargin()
                val controller = fragment.mapController()
                controller.setPadding(
                    MapPadding(
                        0,
                        0,
                        fragment.mapBottomPadding,
                        0
                    ),
                    if (isAnimated) 200 else -1
                )
            }
        }

        /**
         * Does nothing while bonuses are EMPTY. Whole amounts drop the decimal: 120.0 shows as
         * "120" and 120.5 as "120.5". A positive amount to spend adds a green part, such as "120 -
         * 30" with 30.0 used. After the button changes, updateMapButtons runs again.
         */
        @JvmStatic
        fun updateBonusButton(fragment: MainHostFragment) {
            val bonuses = fragment.mainViewModel().bonusesFlow.value
            if (bonuses != Bonuses.EMPTY) {
                val usedBonuses = fragment.mainViewModel().orderFlow.value.bonusesToSpend
                val totalBonuses = bonuses.amount
                val totalText = (if (UiUtils.isWhole(totalBonuses)) totalBonuses.toInt() else totalBonuses).toString()
                val spanBuilder = SpanBuilder(3)
                SpanHelpers.append(spanBuilder, totalText, null)
                if (usedBonuses > 0.0) {
                    SpanHelpers.append(
                        spanBuilder,
                        " - " + (if (UiUtils.isWhole(usedBonuses)) usedBonuses.toInt() else usedBonuses).toString(),
                        ColorSpanSpec(R.color.colorGreen)
                    )
                }
                val text = spanBuilder.builder as SpannableStringBuilder
                fragment.contentBinding.bonusesMainButton.text = text
                ViewExtensions.setDrawableStart(
                    fragment.contentBinding.bonusesMainButton,
                    IconDrawable(R.drawable.ic_bonus, null, null, IconTint.accentLazy.value as IconTint, 0, 22).create()
                )
                fragment.contentBinding.bonusesMainButton.setOnClickListener(HostClickListener(fragment, 7))
                fragment.updateMapButtons()
            }
        }

        @JvmStatic
        fun createPanelAnimator(fragment: MainHostFragment, visible: Boolean): ValueAnimator? {
            // Returns null when the view is already where the animation would take it. Showing
            // needs translationX above 0, and hiding needs it at 0 or below.
            val shouldAnimate = if (visible) {
                FragmentUtils.floatOrZero(fragment.contentBinding.firstPointView.translationX) > 0f
            } else {
                FragmentUtils.floatOrZero(fragment.contentBinding.firstPointView.translationX) <= 0f
            }
            if (!shouldAnimate) {
                return null
            }
            // The animator holds three named values for the update listener to read. Showing goes
            // from 120 dp to 0 with alpha and scale rising from 0 to 1. Hiding goes from 0 to 96
            // dp with alpha and scale falling to 0. It lasts 500 ms and is returned unstarted.
            return ValueAnimator.ofFloat().apply {
                setValues(
                    if (visible) {
                        PropertyValuesHolder.ofFloat("translation", UiUtils.dpF(120f), 0f)
                    } else {
                        PropertyValuesHolder.ofFloat("translation", 0f, UiUtils.dpF(96f))
                    },
                    if (visible) {
                        PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                    } else {
                        PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                    },
                    if (visible) {
                        PropertyValuesHolder.ofFloat("scale", 0f, 1f)
                    } else {
                        PropertyValuesHolder.ofFloat("scale", 1f, 0f)
                    },
                )
                setEvaluator(FloatEvaluator())
                duration = 500L
                addUpdateListener(HostAnimatorUpdate(fragment, 0))
            }
        }

        /**
         * With the hybrid tile layer, the texts of the single-point header get the light
         * background color and the hybrid gradient. Every other map type gets black texts and the
         * normal gradient. The cast expects the map type to be a TileMapType.
         */
        @JvmStatic
        fun updateGradientTint(fragment: MainHostFragment) {
            val isHybridMapType =
                (fragment.mainViewModel().mapTypeFlow.value as TileMapType).url == "googlemapsapi://tilelayer?type=hybrid"
            val textBackgroundColor = FragmentUtils.color(
                if (isHybridMapType) R.color.colorLightBackground else R.color.colorBlack,
                fragment
            )
            fragment.contentBinding.firstPointView.binding.addressText.setTextColor(textBackgroundColor)
            fragment.contentBinding.firstPointView.binding.cityText.setTextColor(textBackgroundColor)
            fragment.contentBinding.firstPointView.binding.hintText.setTextColor(textBackgroundColor)
            fragment.contentBinding.topGradient.setImageResource(
                if (isHybridMapType) R.drawable.main_top_gradient_hybrid else R.drawable.main_top_gradient
            )
        }

        @JvmStatic
        fun updateChipAdapter(fragment: MainHostFragment) {
            // A failed or null chips value counts as an empty list.
            val rawChipItems = fragment.mainViewModel().chipsFlow.value.getOrNull() ?: emptyList()
            val rawChipItemsIndex = fragment.mainViewModel().compactModeFlow.value

            val itemCount = FragmentUtils.toRoundedInt(rawChipItems.size)
            // Outside compact mode the adapter gets one more item than there are chips, so 3 chips
            // give a count of 4. In compact mode the count equals the number of chips.
            val chipCount = if (!rawChipItemsIndex) itemCount + 1 else itemCount

            fragment.contentBinding.chipRowFirstFixed.adapter =
                ChipsAdapter(
                    chipCount,
                    rawChipItemsIndex,
                    rawChipItems,
                    fragment
                )
        }

        @JvmStatic
        fun onCreateOrderClick(fragment: MainHostFragment) {
            Logger.log("Create order click", null, 6)
            // Uses the same checks as the button state, so a click on an unavailable or disabled
            // button only logs why it did nothing.
            val hasSuitableCars = fragment.hasAvailableCars() || fragment.hasOrderPrice() || fragment.isOrderAllowed()
            if (hasSuitableCars && !fragment.isUserBlocked()) {
                val orderComment = fragment.mainViewModel().orderNoticeFlow.value
                // A non-empty order notice shows composed content instead of ordering. On the
                // address-edit screen the click opens search on the first point. Otherwise the
                // order is created and the state refreshed in the view model's scope.
                if (!orderComment.isNullOrEmpty()) {
                    fragment.carClasses().getSelectedCarClass()
                    fragment.rootBinding.composeContainer.setContent(
                        CommonHelpers.composableLambda(HostComposable(fragment, 1), true, -1092948736)
                    )
                } else if (fragment.isEditingAddress()) {
                    fragment.openSearch(0)
                } else {
                    fragment.mainViewModel().onEvent(CreateOrderEvent.INSTANCE)
                    val viewModel = fragment.mainViewModel()
                    Coroutines.launch(
                        viewModel.scope,
                        null,
                        null,
                        RefreshStateTask(
                            viewModel,
                            null
                        ),
                        3
                    )
                }
            } else {
                Logger.log("suitableCarsExists: $hasSuitableCars, isUserBlocked: ${fragment.isUserBlocked()}", null, 6)
            }
        }

        /**
         * The top gradient shows only with fewer than two points on the idle screen. When it
         * shows, a global layout listener is added to the chip row.
         */
        @JvmStatic
        fun updateTopGradientVisibility(fragment: MainHostFragment) {
            val shouldShowTopGradient = fragment.pointsCount() < 2 &&
                fragment.mainViewModel().screenStateFlow.value is IdleScreen
            fragment.contentBinding.topGradient.visibility = if (shouldShowTopGradient) View.VISIBLE else View.GONE
            if (shouldShowTopGradient) {
                val chipRow = fragment.contentBinding.chipRowFirstFixed
                chipRow.viewTreeObserver.addOnGlobalLayoutListener(ChipRowLayoutListener(chipRow, fragment, 0))
            }
        }

        /**
         * Shows the updated order on the map marker, the address views, the dim layer and the
         * driver price list. It returns early when the view is gone.
         */
        @JvmStatic
        suspend fun refreshOrderData(numbers: Order, missedCalls: MainHostFragment) {
            if (missedCalls.rootView == null) {
                return
            }
            Logger.log("Отображение обновленных данных заказа " + numbers.id, null, 6)
            Logger.log("Отображение обновленных данных заказа 1 " + numbers, null, 6)
            // The visible order is set only while the marker is visible, and null is passed
            // otherwise. The stored order is updated in both cases.
            val markerState = missedCalls.mapController().orderStateFlow.value as OrderMarkerState
            markerState.setVisibleOrder(if (!markerState.isVisible) null else numbers)
            markerState.order = numbers
            val status = missedCalls.bottomSheetBehavior().state
            if (status == BottomSheetBehavior.STATE_COLLAPSED) {
                missedCalls.rootBinding.dimView.alpha = 0f
            }
            // A search-status order clears the dim layer, and every other status keeps its current
            // alpha.
            missedCalls.rootBinding.dimView.alpha =
                when (numbers.status) {
                    OrderStatus.SEARCHING_CAR -> 0F
                    else -> FragmentUtils.floatOrZero(missedCalls.rootBinding.dimView.alpha)
                }
            missedCalls.addressCard().setCurrentOrderPoints(
                numbers.points
            )
            missedCalls.contentBinding.firstPointView.setCurrentOrderPoints(
                numbers.points
            )
            missedCalls.addressCard().setSelectedOrderStatus(
                numbers.status
            )
            missedCalls.contentBinding.firstPointView.setSelectedOrderStatus(
                numbers.status
            )

            val targetDrivers = numbers.driverPrices

            missedCalls.rootBinding.driverOfferedPrices.visibility = if (targetDrivers.isEmpty()) View.GONE else View.VISIBLE

            missedCalls.rootBinding.driverOfferedPricesBackground.visibility = if (targetDrivers.isEmpty()) View.GONE else View.VISIBLE

            // Without driver offers, both price views hide and only a camera update is scheduled.
            if (targetDrivers.isEmpty()) {
                scheduleCameraUpdate(missedCalls)
                return
            }
            val driverOfferedPrices = missedCalls.rootBinding.driverOfferedPrices
            val onAccept = HostCallback(missedCalls, 4)
            val onDecline = HostCallback(missedCalls, 5)
            // Suspends until the currency flow gives its first value. The cast expects a String.
            // The accept and decline callbacks are passed to the adapter with that currency.
            val currency = CommonHelpers.firstValue(missedCalls.mainViewModel().currencyFlow) as String
            driverOfferedPrices.adapter = DriverPricesAdapter(
                targetDrivers,
                onAccept,
                onDecline,
                currency
            )
            scheduleCameraUpdate(missedCalls)
        }
    }
}
