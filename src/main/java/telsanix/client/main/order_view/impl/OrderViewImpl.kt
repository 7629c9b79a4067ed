/*
 * Shows one current order as a scrollable panel: status title, driver and car details, route
 * points, price text, a price slider and rows of action buttons. Setting `order` is the main path.
 * It starts or stops the rotating search title, the on-the-spot waiting timer and the search
 * progress animation, then refreshes the title, driver block, button rows and price section
 * through the update methods. Other setters, such as currencySymbol or newOrderCreationAvailable,
 * re-run only the update method that depends on them. Button clicks go to nullable listener
 * properties, and a second-by-second loop re-checks the price change hint.
 */
package telsanix.client.main.order_view.impl

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.slider.Slider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import kotlin.time.DurationUnit
import unnamed.Action
import unnamed.ConfigurationService
import unnamed.CornerRadii
import unnamed.CostType
import unnamed.DistanceUnit
import unnamed.GrammaticalCase
import unnamed.IconSpec
import unnamed.LocalizationSection
import unnamed.Order
import unnamed.OrderPointsAdapter
import unnamed.OrderProgress
import unnamed.OrderRepository
import unnamed.OrderStatus
import unnamed.OrderView
import unnamed.OrderViewBinding
import unnamed.ProgressBarAnimator
import unnamed.RoundedBackground
import unnamed.ShakeAnimation
import unnamed.ShapeBackground
import unnamed.SpotWaitingTimer
import unnamed.TitleChangeTimer
import unnamed.ValueAction
import unnamed.ViewHeights
import unnamed.areWeInAirport
import unnamed.badgeIconStyle
import unnamed.colorStateList
import unnamed.commonLocalization
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.formatDateTime
import unnamed.formatDecimals
import unnamed.isConvertibleToInt
import unnamed.localizationService
import unnamed.localizedServiceName
import unnamed.logError
import unnamed.logFailure
import unnamed.mirroredIconStyle
import unnamed.orZero
import unnamed.resolveFlag
import unnamed.roundIconStyle
import unnamed.screenSize
import unnamed.toPriceValue
import telsanix.client.core.widgets.UniversalRecyclerViewItem
import telsanix.sevtaxi.pm.R

/**
 * Takes the two-argument constructor used for inflation from XML. Extending NestedScrollView lets
 * the whole panel scroll as one piece when its content is taller than the space given to it.
 */
class OrderViewImpl(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs), OrderView {

    /**
     * The layout is inflated with this view as its parent the first time binding is read. The init
     * block reads it outside edit mode, so every later setter and update method works on the same
     * inflated views.
     */
    internal val binding: OrderViewBinding by lazy {
        OrderViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Rebuilds the "createOneMoreOrder" text with the service name in the accusative case and
     * pushes it to all four create-order controls. showSliderPrice and sliderMinValue read this
     * service on every access, so a new service changes the slider only on the next order
     * assignment.
     */
    override var configurationService: ConfigurationService = ConfigurationService.DEFAULT
        set(value) {
            field = value
            val createOneMoreOrderText = currentOrdersLocalization.format(
                "createOneMoreOrder",
                localizedServiceName(value, GrammaticalCase.ACCUSATIVE)
            )
            binding.createOneMoreOrderDriverCon.setText(createOneMoreOrderText)
            binding.createOneMoreOrderBottom.setText(createOneMoreOrderText)
            binding.createOneMoreOrderFirst.setText(createOneMoreOrderText)
            binding.createOneMoreOrderAction.setTitle(createOneMoreOrderText)
        }

    /**
     * Steps run in this order: background jobs and animators first, then the price hint, title,
     * addresses, driver block, button visibility, price section and slider. Assigning the same
     * order again re-runs all of it, which onAttachedToWindow relies on.
     */
    override var order: Order = Order.EMPTY
        set(value) {
            field = value

            // Order.EMPTY is a placeholder, so it must never start the title rotation even if its
            // status matched.
            val isEmptyOrder = order == Order.EMPTY

            // A new rotation loop starts only when no job is stored. Three updates during one
            // search therefore keep a single loop that calls showNextTitle every 5000 ms.
            if (!isEmptyOrder && order.status == OrderStatus.SEARCHING_CAR) {
                val timer = titleSearchCarChangeTimer
                if (timer.job == null) {
                    // reset is called only before a fresh loop, never while one is already
                    // running.
                    timer.reset()
                    // This scope is not tied to any lifecycle. The loop ends when the job is
                    // cancelled in the else branch or on detach, and delay is cancellable.
                    val scope = CoroutineScope(Dispatchers.Main)
                    // The flow emits before its first delay, so the first title change happens at
                    // once instead of after five seconds.
                    timer.job = flow {
                        while (scope.isActive) {
                            emit(Unit)
                            delay(5000)
                        }
                    }.onEach { timer.showNextTitle() }.launchIn(scope)
                }
            } else {
                // Any other status, or the empty order, stops the loop and its title animation, so
                // the titles set further down are not replaced by the rotation.
                val timer = titleSearchCarChangeTimer
                timer.job?.cancel()
                timer.job = null
                timer.titleAnimation.animator?.cancel()
            }

            // No branch of the later `when` covers this status, so this fixed title stays as set
            // here.
            if (order.status == OrderStatus.WAITING_FOR_DRIVER) {
                binding.title.text = "Ожидаем ответа от водителя..."
            }

            // Unlike the title loop, this job is cancelled and rebuilt on every assignment, so a
            // changed arrivedAt or paidWaitingStartedAt takes effect straight away.
            if (order != Order.EMPTY && order.status == OrderStatus.ON_THE_SPOT) {
                val timer = driverTimeOnTheSpotTimer
                val view = timer.view
                // Any exception from the date conversion is logged instead of escaping the setter.
                // The early returns leave the timer stopped with no job.
                runCatching {
                    timer.job?.cancel()
                    timer.job = null
                    if (view.order.status != OrderStatus.ON_THE_SPOT) return@runCatching
                    // Paid waiting starts right away; otherwise the free waiting time comes first
                    val waitingStart = if (view.order.paidWaitingStartedAt != null) {
                        view.order.paidWaitingStartedAt
                    } else {
                        view.order.arrivedAt
                    } ?: return@runCatching
                    // The target moment is the waiting start plus any free waiting time. For
                    // example, arrivedAt 12:00:00 with freeAwaitTimeSeconds 180 and no paid start
                    // gives 12:03:00. A paidWaitingStartedAt of 12:05:00 gives 12:05:00 with
                    // nothing added.
                    val time = waitingStart.toJavaLocalDateTime().plusSeconds(
                        if (view.order.paidWaitingStartedAt != null) 0L else view.freeAwaitTimeSeconds.toLong()
                    )
                    timer.showTime(time.toKotlinLocalDateTime())
                    // This loop runs in the timer's own scope and passes the same target moment to
                    // showTime once a second.
                    val scope = timer.scope
                    timer.job = flow {
                        while (scope.isActive) {
                            emit(Unit)
                            delay(1000)
                        }
                    }.onEach { timer.showTime(time.toKotlinLocalDateTime()) }.launchIn(scope)
                }.exceptionOrNull()?.let { e ->
                    logFailure("Failed to start", e)
                }
            } else {
                // Cancelling stops further showTime calls and does not clear the text that was
                // last shown.
                val timer = driverTimeOnTheSpotTimer
                timer.job?.cancel()
                timer.job = null
            }

            // The status is read through the animator's weak reference. If that view is gone, the
            // status is null and any running animation is cancelled.
            val progressAnimator = linearProgressBarAnimator
            val viewStatus = progressAnimator.viewRef.get()?.order?.status
            if (viewStatus == OrderStatus.SEARCHING_CAR) {
                if (progressAnimator.animator == null) {
                    // The bar runs from 0 to 1000 over 90 seconds and repeats without end, so
                    // about 45 seconds in, the update listener gets a value near 500. It is
                    // created only when none exists, so search updates do not restart the bar.
                    val animator = ValueAnimator.ofInt(0, 1000)
                    animator.duration = 90000L
                    animator.addUpdateListener { progressAnimator.onAnimationUpdate(it) }
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.start()
                    progressAnimator.animator = animator
                }
            } else {
                progressAnimator.animator?.cancel()
                progressAnimator.animator = null
            }

            // The loop started in init also calls this every second. Calling it here switches the
            // hint's colour and shaking as soon as the status changes.
            updateChangePriceButton()

            when (order.status) {
                OrderStatus.PRELIMINARY -> {
                    binding.title.text = localizationService.section("current-orders").get("preOrder")
                }
                OrderStatus.ON_THE_WAY -> {
                    // The title prefers the exact arrival time formatted as HH:mm, then the minute
                    // count if it is above zero, then the generic found text. For example, with no
                    // arrivalTime and 7 minutes, the text is "driverWillArriveThrough" with "7".
                    val minsToDriverArrives = orZero(order.driver?.arrivalMinutes)
                    val whenDriverArrives = order.driver?.arrivalTime
                    binding.title.text = if (whenDriverArrives != null) {
                        localizationService.section("current-orders")
                            .format("driverWillArriveIn", formatDateTime(whenDriverArrives, "HH:mm"))
                    } else if (minsToDriverArrives > 0) {
                        localizationService.section("current-orders")
                            .format("driverWillArriveThrough", orZero(order.driver?.arrivalMinutes).toString())
                    } else {
                        localizationService.section("current-orders").get("driverFound")
                    }
                }
                OrderStatus.ON_THE_SPOT -> {
                    binding.title.text = localizationService.section("current-orders").get("driverIsWaiting")
                }
                OrderStatus.RUNNING -> {
                    binding.title.text = localizationService.section("current-orders").get("inTheCar")
                }
                else -> {
                }
            }

            updateAddresses()
            updateCreateOrderButtons()

            val driver = order.driver

            // The same result drives the driver block and picks between the first and second
            // button rows.
            val justOrder = order.areWeInAirport()

            if (driver == null) {
                binding.carPlateInfo.isVisible = false
                binding.carInfo.isVisible = false
                binding.driver.isVisible = false
            } else {
                // When the driver block is hidden, its name, rating, plate, car text and photo are
                // still filled in, so they are ready if the block is shown later.
                binding.driver.isVisible = justOrder
                binding.carPlateInfo.isVisible = justOrder
                binding.carInfo.isVisible = justOrder
                binding.driver.setText(driver.name)
                binding.driver.setRating(driver.rating.toString())
                binding.driver.starRatingContainerObj?.isVisible = true
                binding.carPlateInfo.text = driver.car.plate
                binding.carInfo.setText("${driver.car.model} ${driver.car.color}")
                // Loads through this view, so the request follows the screen that holds it.
                val requestManager = Glide.with(this)
                val img = driver.photoUrl
                // A null or empty photo URL falls back to the bundled drawable. Both sources get
                // the circle crop, and nothing is loaded if the driver widget has no fab.
                val imageLoad = if (img.isNullOrEmpty()) {
                    requestManager.load(R.drawable.vodyatel)
                } else {
                    requestManager.load(img)
                }
                val biasedImageLoad = imageLoad.apply(RequestOptions.circleCropTransform())
                binding.driver.fab?.let { biasedImageLoad.into(it) }
            }

            // Outside the areWeInAirport case this is always true, so the bottom row is hidden.
            // Inside it, the bottom row shows for every status except RUNNING.
            val isThisRunningOrder = if (order.areWeInAirport()) order.status == OrderStatus.RUNNING else true

            // These two rows are driven by the same flag, so exactly one of them is visible.
            binding.firstRowButtonsContainer.isVisible = justOrder.not()
            binding.secondRowButtonsContainer.isVisible = justOrder
            binding.bottomButtonsRowContainer.isVisible = isThisRunningOrder.not()

            // True for every status except PRELIMINARY, RUNNING and SEARCHING_CAR.
            val isCarFound = order.status != OrderStatus.PRELIMINARY && order.status != OrderStatus.RUNNING &&
                    order.status != OrderStatus.SEARCHING_CAR
            binding.contactDriver.isVisible =
                isCarFound
            binding.callDriver.isVisible =
                false
            binding.changePrice.isVisible = regulatorEnabled
            binding.changeBonusAction.isVisible = bonusChangeAvailable
            binding.cancelOrderFirst.isVisible =
                justOrder.not()
            binding.changePrice.isVisible = justOrder.not()
            // The bar is shown only while searching, the same status for which the progress
            // animator runs.
            binding.horizontalProgress.isVisible = order.status == OrderStatus.SEARCHING_CAR
            binding.showLocation.isVisible =
                justOrder && order.status != OrderStatus.RUNNING && order.status != OrderStatus.PRELIMINARY
            // updateAlreadyGoVisibility also refreshes the search-new-driver button.
            updateAlreadyGoVisibility()
            updatePriceSection()

            // The slider and its labels need both the searching status and the configuration flag.
            // The flag is read from configurationService on each update.
            val showPriceSlider = order.status == OrderStatus.SEARCHING_CAR && showSliderPrice
            with(binding) {
                priceSlider.isVisible = showPriceSlider
                priceSliderTitle.isVisible = showPriceSlider
                priceSliderValue.isVisible = showPriceSlider
                additionalPriceAction.isVisible = showPriceSlider
            }
        }

    /**
     * The timer, the waiting timer and the progress animator are built on first use from the order
     * setter or the attach and detach callbacks, each with this view passed in.
     */
    private val titleSearchCarChangeTimer: TitleChangeTimer by lazy { TitleChangeTimer(this) }

    private val driverTimeOnTheSpotTimer: SpotWaitingTimer by lazy { SpotWaitingTimer(this) }

    private val linearProgressBarAnimator: ProgressBarAnimator by lazy { ProgressBarAnimator(this) }

    // The slider range is centred on the current price only once, on the first search update
    private var showNoSearchPending = true

    /**
     * Built eagerly. updateChangePriceButton starts its animator while the price hint is active
     * and cancels it otherwise.
     */
    private val infiniteShakeAnimator = ShakeAnimation(this)

    /**
     * Changing the symbol rewrites the price texts at once. The slider's change listener reads the
     * symbol each time it fires.
     */
    override var currencySymbol: String = ""
        set(value) {
            field = value
            updatePriceSection()
        }

    /**
     * Has no setter, so a new value is used only when the next order assignment recomputes the
     * on-the-spot target moment.
     */
    override var freeAwaitTimeSeconds = 0

    /**
     * Has no setter. The order setter and the per-second price hint check both read it.
     */
    var regulatorEnabled = false

    /**
     * Hides or shows the create-order controls at once, without waiting for the next order.
     */
    override var newOrderCreationAvailable = false
        set(value) {
            field = value
            updateCreateOrderButtons()
        }

    /**
     * Sets only the bonus row here. updateCreateOrderButtons also reads this flag, but it runs on
     * the next order or newOrderCreationAvailable assignment.
     */
    override var bonusChangeAvailable = false
        set(value) {
            field = value
            binding.changeBonusAction.isVisible = bonusChangeAvailable
        }

    override var alreadyGoEnabled = false
        set(value) {
            field = value
            updateAlreadyGoVisibility()
        }

    /**
     * Re-evaluates the search-new-driver button, which also clears its progress state.
     */
    override var searchNewDriverEnabled = false
        set(value) {
            field = value
            updateSearchNewDriverButton()
        }

    /**
     * The badge is hidden for zero or negative counts. Its text is set either way.
     */
    override var notReadMessagesCount = 0
        set(value) {
            field = value
            binding.contactDriverBadge.isVisible = notReadMessagesCount > 0
            binding.contactDriverBadge.setText(notReadMessagesCount.toString())
        }

    /**
     * This setter and the next one rebuild the points adapter and the taximeter row through
     * updateAddresses.
     */
    override var pointsEditingEnabled = false
        set(value) {
            field = value
            updateAddresses()
        }

    override var taximeterSetEnabled = false
        set(value) {
            field = value
            updateAddresses()
        }

    /**
     * Every listener is called with a safe call, so a null listener makes its click do nothing.
     */
    override var createNewOrderClickListener: Action? = null

    override var orderDetailsClickListener: Action? = null

    override var cancelOrderClickListener: Action? = null

    /**
     * Receives the change-price fab each time the hint is found active. That happens once per
     * second from the init loop and on each order update.
     */
    override var increasedCostTipShowListener: ValueAction? = null

    override var changeBonusClickListener: Action? = null

    override var setTaximeterClickListener: Action? = null

    override var contactDriverClickListener: Action? = null

    override var driverInfoClickListener: Action? = null

    override var changePriceClickListener: Action? = null

    override var orderOptionsClickListener: Action? = null

    override var searchNewDriverClickListener: Action? = null

    override var alreadyGoClickListener: Action? = null

    /**
     * Receives the show-location switch's checked state each time it is toggled.
     */
    override var onShowLocationChanged: ValueAction? = null

    /**
     * Called from the points adapter's add callback with the order as it stands at click time.
     */
    var addPointClickListener: ValueAction? = null

    var removePointClickListener: ValueAction? = null

    /**
     * Called with the point the adapter passes when a route point is chosen.
     */
    override var changePointClickListener: ValueAction? = null

    override var changeCurrentPriceClickListener: ValueAction? = null

    /**
     * Looks the section up on every read instead of caching it.
     */
    private val currentOrdersLocalization: LocalizationSection
        get() = localizationService.section("current-orders")

    /**
     * This getter and the next read the configuration service on every access, so they always
     * reflect the current service.
     */
    private val showSliderPrice: Boolean get() = configurationService.sliderPriceEnabled().value

    private val sliderMinValue: Int get() = configurationService.sliderMinValue().value

    /**
     * Everything here is skipped in edit mode. The layout preview then never touches localization,
     * configuration or the activity cast below.
     */
    init {
        if (!this.isInEditMode) {

            binding.rootContainer.overScrollMode = OVER_SCROLL_NEVER

            // Gives the content container a light background with 14 dp rounded corners.
            binding.rootContainer.background = RoundedBackground(
                R.color.colorLightBackground,
                CornerRadii(dpToPxFloat(14f), dpToPxFloat(14f))
            ).build()

            binding.changePrice.setText(currentOrdersLocalization.get("changePrice"))

            binding.cancelOrder.setText(currentOrdersLocalization.get("cancelOrder"))
            binding.cancelOrderFirst.setText(currentOrdersLocalization.get("cancelOrder"))

            // Sets up the create-order row: a blue plus icon at the start, no switch, no end icon
            // and no subtitle.
            binding.createOneMoreOrderAction.run {
                setStartIcon(IconSpec(R.drawable.ic_plus, tint = R.color.colorBlue).build(), true)
                setSwitch(null, false)
                setEndIcon(false)
                setBottomText(null)
            }

            // Shows the taximeter row with a red subtitle under its title. Its visibility is set
            // later by updateAddresses from taximeterSetEnabled.
            binding.enableTaximeterAction.run {
                setStartIcon(
                    IconSpec(
                        R.drawable.ic_enable_taximeter,
                        tint = R.color.colorBlack,
                        style = roundIconStyle(),
                        padding = dpToPx(2)
                    ).build(),
                    true
                )
                setSwitch(null, false)
                setEndIcon(false)
                setBottomText(currentOrdersLocalization.get("switchOnTaximeterSubtitle"))
                setBottomTextColor(R.color.colorRed)
                setTitle(currentOrdersLocalization.get("switchOnTaximeterTitle"))
            }

            binding.orderDetails.run {
                setStartIcon(IconSpec(R.drawable.ic_info_outline_black_24dp).build(), true)
                setTitle(localizationService.section("current-orders").get("orderDetails"))
                setBottomText(null)
                setEndIcon(true, IconSpec(R.drawable.back_arrow_28dp_black, style = mirroredIconStyle()).build())
                setSwitch(null, false)
                setDividersVisible(true, true)
            }

            binding.orderOptions.run {
                setStartIcon(
                    IconSpec(
                        R.drawable.ic_clipboard,
                        tint = R.color.colorBlack,
                        style = roundIconStyle(),
                        padding = dpToPx(2)
                    ).build(),
                    true
                )
                setTitle(localizationService.section("current-orders").get("orderOptions"))
                setBottomText(null)
                setEndIcon(true, IconSpec(R.drawable.back_arrow_28dp_black, style = mirroredIconStyle()).build())
                setSwitch(null, false)
                setEndIcon(false)
                setOnClickListener { orderOptionsClickListener?.invoke() }
            }

            binding.changeBonusAction.run {
                setStartIcon(
                    IconSpec(
                        R.drawable.ic_bonus,
                        tint = R.color.colorBlack,
                        style = roundIconStyle(),
                        padding = dpToPx(2)
                    ).build(),
                    true
                )
                setTitle(localizationService.section("current-orders").get("changeBonus"))
                setBottomText(null)
                setEndIcon(true, IconSpec(R.drawable.back_arrow_28dp_black, style = mirroredIconStyle()).build())
                setSwitch(null, false)
                setEndIcon(false)
                setOnClickListener { changeBonusClickListener?.invoke() }
            }

            binding.additionalPriceAction.setText(
                localizationService.section("additional-price").get("additionalPriceAction")
            )

            // The label follows the thumb while dragging. The price request goes out only in
            // onStopTrackingTouch, so one drag sends one request.
            binding.priceSlider.run {
                addOnChangeListener { _, value, _ ->
                    binding.priceSliderValue.setText("${value.toInt()} $currencySymbol")
                }
                addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: Slider) {
                    }

                    override fun onStopTrackingTouch(slider: Slider) {
                        (context as ComponentActivity).lifecycleScope.launch {
                            // The slider's float value is sent as a Double. For example, releasing
                            // at 450 calls changePrice with the order id and 450.0.
                            updateOrderPrice(this@run.value.toDouble())
                        }
                    }
                })
            }

            binding.showLocation.run {
                // The switch forwards its checked state to onShowLocationChanged.
                setSwitch({ isChecked -> onShowLocationChanged?.invoke(isChecked) }, true)
                setTitle(localizationService.section("current-orders").get("showMyLocation"))
                setBottomText(null)
                setEndIcon(false)
            }

            binding.createOneMoreOrderFirst.setOnClickListener { createNewOrderClickListener?.invoke() }
            binding.createOneMoreOrderAction.setOnClickListener { createNewOrderClickListener?.invoke() }
            binding.enableTaximeterAction.setOnClickListener { setTaximeterClickListener?.invoke() }
            binding.createOneMoreOrderBottom.setOnClickListener { createNewOrderClickListener?.invoke() }
            binding.createOneMoreOrderDriverCon.setOnClickListener { createNewOrderClickListener?.invoke() }

            binding.contactDriverBadge.background =
                if (!isInEditMode) ShapeBackground(R.color.colorRed, badgeIconStyle()).build() else null

            binding.orderDetails.setOnClickListener {
                orderDetailsClickListener?.invoke()
            }

            binding.cancelOrderFirst.setOnClickListener {
                cancelOrderClickListener?.invoke()
            }

            binding.cancelOrder.setOnClickListener {
                cancelOrderClickListener?.invoke()
            }

            binding.contactDriver.setOnClickListener {
                contactDriverClickListener?.invoke()
            }

            binding.callDriver.setOnClickListener {
            }

            binding.driver.setOnClickListener {
                driverInfoClickListener?.invoke()
            }

            binding.changePrice.setOnClickListener {
                changePriceClickListener?.invoke()
            }

            binding.searchNewDriverButton.setOnClickListener {
                searchNewDriverClickListener?.invoke()
            }

            binding.alreadyGo.setOnClickListener {
                alreadyGoClickListener?.invoke()
            }

            // The alreadyGo button gets its label here. Its visibility comes from
            // updateAlreadyGoVisibility.
            binding.alreadyGo.setText(localizationService.section("current-orders").get("alreadyGo"))
        }

        if (!this.isInEditMode) {
            // Re-checks the price change hint every second while the view's activity is alive
            val scope = (context as ComponentActivity).lifecycleScope
            // Emits immediately and then every second until the activity's lifecycle scope ends.
            // The three-minute threshold in updateChangePriceButton is therefore noticed without
            // any order update.
            flow {
                while (scope.isActive) {
                    emit(Unit)
                    delay(1000)
                }
            }.onEach { updateChangePriceButton() }.launchIn(scope)
        }

        if (!this.isInEditMode) {

            // The three create-order fabs get the blue plus icon, each from its own createPlusIcon
            // call.
            binding.createOneMoreOrderFirst.fab?.setImageDrawable(createPlusIcon())
            binding.createOneMoreOrderDriverCon.fab?.setImageDrawable(createPlusIcon())
            binding.createOneMoreOrderBottom.fab?.setImageDrawable(createPlusIcon())

            // Both cancel buttons show the cross icon with 28 dp padding.
            val crossIcon = IconSpec(R.drawable.ic_cross, padding = dpToPx(28)).build()
            binding.cancelOrderFirst.fab?.setImageDrawable(crossIcon)
            binding.cancelOrder.fab?.setImageDrawable(crossIcon)

            binding.changePrice.fab?.setImageDrawable(
                IconSpec(R.drawable.ic_increase_cost, padding = dpToPx(12)).build()
            )

            binding.contactDriver.fab?.setImageDrawable(
                IconSpec(R.drawable.call_and_chat, tint = R.color.colorBlack, padding = dpToPx(12)).build()
            )
            binding.callDriver.fab?.setImageDrawable(
                IconSpec(R.drawable.ic_phone, tint = R.color.colorBlack, padding = dpToPx(12)).build()
            )

            binding.searchNewDriverButton.fab?.setImageDrawable(
                IconSpec(R.drawable.ic_search, tint = R.color.colorBlack, padding = dpToPx(12)).build()
            )
            binding.alreadyGo.fab?.setImageDrawable(
                IconSpec(R.drawable.ic_running_man, tint = R.color.colorBlack, padding = dpToPx(12)).build()
            )

            binding.contactDriver.setText(localizationService.section("current-orders").get("contactDriver"))
            binding.callDriver.setText(localizationService.section("current-orders").get("call"))
            binding.searchNewDriverButton.setText(localizationService.section("current-orders").get("searchNewDriver"))
        }
    }

    /**
     * Uses order.id at the moment the slider is released. Exceptions are logged and not rethrown,
     * and the slider keeps the value the user chose.
     */
    private suspend fun updateOrderPrice(price: Double) {
        try {
            OrderRepository.changePrice(order.id, price)
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * The button shows only when enabled and the driver is ON_THE_SPOT. The search-new-driver
     * button is refreshed together with it.
     */
    fun updateAlreadyGoVisibility() {
        binding.alreadyGo.isVisible = alreadyGoEnabled && order.status == OrderStatus.ON_THE_SPOT
        updateSearchNewDriverButton()
    }

    /**
     * Minutes since creation treat createdAt as a local time in the device's current zone and
     * truncate. An order created at 10:00, checked at 10:02:59, gives 2 and stays unavailable. At
     * 10:03:00 it gives 3 and becomes available if searching and regulatorEnabled. A null
     * createdAt gives 0, which is never available.
     */
    fun updateChangePriceButton() {
        val timeFromOrderCreation = order.createdAt?.let { orderCreatedAt ->
            (Clock.System.now() - orderCreatedAt.toInstant(TimeZone.currentSystemDefault()))
                .toLong(DurationUnit.MINUTES)
        } ?: 0L
        val priceActionTooltipIsNotAvailable = order.status != OrderStatus.SEARCHING_CAR ||
                timeFromOrderCreation < 3L ||
                !regulatorEnabled
        // The fab is tinted red while the hint is available and black otherwise.
        binding.changePrice.fab?.imageTintList = colorStateList(
            context,
            if (priceActionTooltipIsNotAvailable) R.color.colorBlack else R.color.colorRed
        )
        // Scale is reset to 1 after cancelling, so the fab is not left at whatever scale the shake
        // reached.
        if (priceActionTooltipIsNotAvailable) {
            infiniteShakeAnimator.animator.cancel()
            binding.changePrice.fab?.scaleX = 1f
            binding.changePrice.fab?.scaleY = 1f
        } else {
            // Without a fab, neither the listener nor the shake runs. The isStarted check keeps
            // repeated calls from restarting the animation.
            val fab = binding.changePrice.fab ?: return
            increasedCostTipShowListener?.invoke(fab)
            if (!infiniteShakeAnimator.animator.isStarted) infiniteShakeAnimator.animator.start()
        }
    }

    /**
     * With creation unavailable, all four controls are hidden and nothing else is evaluated.
     */
    fun updateCreateOrderButtons() {
        if (!newOrderCreationAvailable) {
            binding.createOneMoreOrderFirst.isVisible = false
            binding.createOneMoreOrderAction.isVisible = false
            binding.createOneMoreOrderBottom.isVisible = false
            binding.createOneMoreOrderDriverCon.isVisible = false
            return
        }
        val isCancelWithoutPaymentTimeOut = resolveFlag(order.areWeInAirport())
        // `&&` binds tighter than `||`. Either RUNNING without bonus change, or PRELIMINARY with
        // the flag set, counts as in progress.
        val isOrderInProgress = order.status == OrderStatus.RUNNING && !bonusChangeAvailable ||
                order.status == OrderStatus.PRELIMINARY && isCancelWithoutPaymentTimeOut
        val showCreateNewOrderButton = !isOrderInProgress

        // The three buttons and the action row are opposites, so exactly one group is visible. For
        // example, RUNNING with bonusChangeAvailable false shows only the action row.
        binding.createOneMoreOrderFirst.isVisible = showCreateNewOrderButton
        // The driver-contact copy is also hidden while the driver is on the way or on the spot.
        binding.createOneMoreOrderDriverCon.isVisible = showCreateNewOrderButton &&
                order.status != OrderStatus.ON_THE_WAY && order.status != OrderStatus.ON_THE_SPOT
        binding.createOneMoreOrderBottom.isVisible = showCreateNewOrderButton
        binding.createOneMoreOrderAction.isVisible = isOrderInProgress
    }

    /**
     * The button needs searchNewDriverEnabled plus either ON_THE_WAY, or PRELIMINARY with the flag
     * set. Its progress state is cleared on every refresh.
     */
    fun updateSearchNewDriverButton() {
        val isCancelWithoutPaymentTimeOut = resolveFlag(order.areWeInAirport())
        val showSearchNewDriverOnDescription = order.status == OrderStatus.ON_THE_WAY ||
                order.status == OrderStatus.PRELIMINARY && isCancelWithoutPaymentTimeOut
        val showSearchNewDriver = searchNewDriverEnabled && showSearchNewDriverOnDescription
        binding.searchNewDriverButton.setProgressing(false)
        binding.searchNewDriverButton.isVisible = showSearchNewDriver
    }

    fun updatePriceSection() {
        // Since RUNNING is never ON_THE_WAY, the subtitle ends up hidden only while the status is
        // ON_THE_WAY.
        val showPriceTip = order.status != OrderStatus.ON_THE_WAY ||
                order.status == OrderStatus.RUNNING && order.route.remainingDistance.value > 0.0
        binding.subtitle.isVisible = showPriceTip
        // The details row shows the price only once the driver is on the way, on the spot or
        // driving. During RUNNING the wording is forced to the fixed-cost form.
        val isOrderCostFixed = order.status == OrderStatus.ON_THE_WAY || order.status == OrderStatus.ON_THE_SPOT ||
                order.status == OrderStatus.RUNNING
        val costType = if (order.status == OrderStatus.RUNNING) CostType.OnlyFixed else null
        binding.orderDetails.setBottomText(if (isOrderCostFixed) formatPrice(costType) else null)
        when (order.status) {
            OrderStatus.SEARCHING_CAR, OrderStatus.PRELIMINARY, OrderStatus.ON_THE_WAY -> {
                binding.subtitle.setText(formatPrice(null))
                // The range is widened before the value is set, because Slider requires its value
                // to lie within valueFrom..valueTo.
                if (roundedPrice > binding.priceSlider.valueTo)
                    binding.priceSlider.valueTo = roundedPrice.toFloat()
                if (roundedPrice < binding.priceSlider.valueFrom)
                    binding.priceSlider.valueFrom = roundedPrice.toFloat()
                binding.priceSliderValue.setText("$roundedPrice $currencySymbol")
                binding.priceSlider.value = roundedPrice.toFloat()

                // Runs once per view, on the first searching update. It recentres the range on the
                // price without the additional amount. For example, roundedPrice 500,
                // additionalPrice 100 and sliderMinValue 50 give the range 350 to 700, with 500
                // inside it.
                if (showNoSearchPending && order.status == OrderStatus.SEARCHING_CAR) {
                    binding.priceSlider.valueTo = (roundedPrice - order.additionalPrice + 300).toFloat()
                    binding.priceSlider.valueFrom =
                        (roundedPrice - order.additionalPrice - sliderMinValue).toFloat()
                    roundedPrice
                    showNoSearchPending = false
                }
            }
            // While driving, the subtitle shows the remaining distance after conversion, with one
            // decimal place.
            OrderStatus.RUNNING -> {
                val distanceLeft =
                    if (order.route.remainingDistance.unit == DistanceUnit.Miles) {
                        localizationService.section("current-orders").format(
                            "distanceLeft",
                            formatDecimals(order.route.remainingDistance.converted().value, 1)
                        )
                    } else {
                        localizationService.section("current-orders").format(
                            "distanceLeft",
                            formatDecimals(order.route.remainingDistance.converted().value, 1)
                        )
                    }
                binding.subtitle.setText(distanceLeft)
            }
            else -> {
            }
        }
    }

    /**
     * Picks the taximeter cost when byTaximeter is set, else finalPrice if above zero, else
     * basePrice. finalPrice must be non-null unless byTaximeter is set, or `!!` throws. For
     * example, finalPrice 0.0 and basePrice 420.0 give 420. A value isConvertibleToInt rejects
     * gives 0.
     */
    val roundedPrice: Int
        get() {
            val p = if (order.byTaximeter)
                toPriceValue(order.cost.taximeterCost)
            else if (order.cost.finalPrice!! > 0.0)
                order.cost.finalPrice
            else
                order.cost.basePrice

            return if (isConvertibleToInt(p!!)) p.toInt() else 0
        }

    /**
     * Uses the same price choice as roundedPrice, but keeps the Double text when it can't be shown
     * as an Int. For example, 350.0 with symbol "USD" gives "350 USD". OnlyFixed or byTaximeter
     * uses "fixedCost", Minimal adds the "from" prefix, and anything else uses "notFixedCost".
     * fixedOverride takes precedence over the order's costType.
     */
    fun formatPrice(fixedOverride: CostType?): String {
        val price = when {
            order.byTaximeter -> toPriceValue(order.cost.taximeterCost)
            order.cost.finalPrice!! > 0.0 -> order.cost.finalPrice
            else -> order.cost.basePrice
        }!!
        val fixed = fixedOverride ?: order.cost.costType
        val priceString = (if (isConvertibleToInt(price)) price.toInt() else price)
            .toString() + " " + currencySymbol
        val isCostFixed = fixed == CostType.OnlyFixed || order.byTaximeter
        val costToBeFrom = fixed == CostType.Minimal
        return when {
            isCostFixed -> localizationService.section("current-orders").format("fixedCost", priceString)
            costToBeFrom -> localizationService.section("current-orders").format(
                "fixedCost", "${commonLocalization().get("from")} $priceString"
            )
            else -> localizationService.section("current-orders").format("notFixedCost", priceString)
        }
    }

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun createPlusIcon(): Drawable =
            IconSpec(R.drawable.ic_plus, tint = R.color.colorBlue, padding = dpToPx(40)).build()
    }

    /**
     * Reads the laid-out positions of child views, so the values only mean something after layout.
     * Each read also replaces the car plate's rounded background.
     */
    override val heights: ViewHeights
        get() {
            val scrn = screenSize(context)
            // Integer division comes first: a 2000 px screen gives 250 * 7 = 1750.
            val maxHeight: Int = scrn.height.div(8).times(7)
            val (col, col2) = when (order.status) {
                OrderStatus.SEARCHING_CAR ->
                    binding.firstRowButtonsContainer.top to binding.orderDetails.bottom
                OrderStatus.WAITING_FOR_DRIVER ->
                    binding.firstRowButtonsContainer.top to binding.orderDetails.bottom
                OrderStatus.PRELIMINARY ->
                    (if (order.areWeInAirport()) binding.firstRowButtonsContainer.bottom else binding.subtitle.bottom) to
                            binding.orderDetails.bottom
                OrderStatus.ON_THE_WAY ->
                    binding.addresses.top + dpToPx(4) to binding.bottomButtonsRowContainer.bottom
                OrderStatus.ON_THE_SPOT ->
                    binding.addresses.top + dpToPx(4) to binding.bottomButtonsRowContainer.bottom
                OrderStatus.RUNNING ->
                    binding.secondRowButtonsContainer.bottom to binding.orderDetails.bottom
                else -> binding.subtitle.bottom to maxHeight
            }
            // If the content fits within maxHeight, the bottom is the status-specific edge.
            // Otherwise it is capped at maxHeight. For example, content 1200 with maxHeight 1750
            // uses col2.
            val getMaxHeight: Int =
                if (binding.contentContainer.height <= maxHeight) col2 else maxHeight
            val corner8dp = dpToPx(8)
            val radius = corner8dp.toFloat()
            binding.carPlateInfo.background = RoundedBackground(
                R.color.colorLightGrey4,
                CornerRadii(radius, radius, radius, radius)
            ).build()
            return ViewHeights(
                top = col, bottom = getMaxHeight
            )
        }

    /**
     * Both cancel buttons are cleared first, so any state other than CANCELLING_ORDER leaves them
     * without a spinner.
     */
    override fun setProgress(progress: OrderProgress) {
        binding.cancelOrderFirst.setProgressing(false)
        binding.cancelOrder.setProgressing(false)
        when (progress) {
            OrderProgress.CANCELLING_ORDER -> {
                binding.cancelOrderFirst.setProgressing(true)
                binding.cancelOrder.setProgressing(true)
            }
            else -> {
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-assigning the same order runs the full setter, which restarts the title loop stopped
        // in onDetachedFromWindow. The job check skips this when a loop is already running.
        if (order != Order.EMPTY && order.status == OrderStatus.SEARCHING_CAR &&
            titleSearchCarChangeTimer.job == null
        ) {
            order = order
        }
    }

    /**
     * The title loop and its animation are stopped before the view leaves the window. The progress
     * animator and the waiting timer are left untouched here.
     */
    override fun onDetachedFromWindow() {
        val timer = titleSearchCarChangeTimer
        timer.job?.cancel()
        timer.job = null
        timer.titleAnimation.animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Builds a new adapter on every call, with the order and the editing flag as they are now. The
     * add callback reads `order` when clicked, so it passes the latest order.
     */
    fun updateAddresses() {

        binding.addresses.isVisible = true

        binding.addresses.adapter = OrderPointsAdapter(
            order,
            true,
            pointsEditingEnabled,
            { addPointClickListener?.invoke(order) },
            { point -> changePointClickListener?.invoke(point) }
        )

        binding.enableTaximeterAction.isVisible =
            taximeterSetEnabled
    }
}
