/*
 * A card showing the route as two lines: the pickup line with an optional entrance and pre-order
 * time suffix, and the destination line with stops, minutes and kilometres. Each setter only
 * stores its value and then calls some of the update functions. Those functions rebuild the text
 * from all the stored fields, so the order of the setter calls does not change the final text. In
 * current-orders mode the text comes from currentOrderPoints instead of points. While a location
 * search runs, a coroutine job animates trailing dots; it is cancelled on detach and restarted on
 * attach.
 */
package telsanix.client.main.view.points_view.current_points_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import unnamed.AppInitError
import unnamed.BackgroundBuilder
import unnamed.BorderBuilder
import unnamed.ColorSpan
import unnamed.CornerRadii
import unnamed.DefaultStyleSpan
import unnamed.Localizer
import unnamed.OrderStatus
import unnamed.PercentSpan
import unnamed.RippleBuilder
import unnamed.SpanBuilder
import unnamed.SpannableTextBuilder
import unnamed.TextSpanStyle
import unnamed.appendStyled
import unnamed.defaultIconInsets
import unnamed.dpToPixels
import unnamed.dpToPixelsF
import unnamed.errorReporter
import unnamed.formatPattern
import unnamed.layoutInflater
import unnamed.mainScreenStrings
import unnamed.setStartIcon
import unnamed.toMessage

import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.databinding.ViewCardViewWithAddressesBinding
import telsanix.sevtaxi.pm.R

class CurrentPointsViewImpl(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun createSubtitleSpans(): List<TextSpanStyle> {
            val percentSpan = PercentSpan(0.85f)
            val colorSpan = ColorSpan(R.color.colorGray)
            return listOf(percentSpan, colorSpan, DefaultStyleSpan)
        }
    }

    private val binding = ViewCardViewWithAddressesBinding.inflate(context.layoutInflater, this)

    init {
        binding.firstPointTitle.isSelected = true
        // Resource-based drawables are skipped in the layout preview. Outside the preview, the
        // first line gets an 8 dp red ring and the second an 8 dp blue ring.
        if (!isInEditMode) {
            val crossPointStyle = SpanBuilder(
                    spanImageRes = R.drawable.ic_ring_inner_ratio_10,
                    colorRes = R.color.colorRed,
                    insets = defaultIconInsets(),
                    size = 8.dpToPixels()
            ).build()
            binding.firstPointTitle.setStartIcon(crossPointStyle)

            val circlePointStyle = SpanBuilder(
                    spanImageRes = R.drawable.ic_ring_inner_ratio_10,
                    colorRes = R.color.colorBlue,
                    insets = defaultIconInsets(),
                    size = 8.dpToPixels()
            ).build()
            binding.secondPointTitle.setStartIcon(circlePointStyle)

            val radius = 16f.dpToPixelsF()
            binding.entrance.background = BackgroundBuilder(
                    backgroundColorRes = R.color.colorLightGrey4,
                    radius = CornerRadii(radius, radius, radius, radius),
                    border = BorderBuilder(
                            strokeColorRes = R.color.colorLightGrey3
                    )
            ).build()
        }
        // The lambdas read the listener fields when clicked, so listeners set after init still
        // work.
        binding.entrance.setOnClickListener { entranceClickListener?.invoke() }
        binding.secondPointTitle.isSelected = true
        binding.firstPointTitle.setOnClickListener { firstPointClickListener?.invoke() }
        binding.secondPointTitle.setOnClickListener { secondPointClickListener?.invoke() }
        binding.addNewPoint.setOnClickListener { addNewAddressClickListener?.invoke() }

        if (!isInEditMode) {
            binding.root.background = RippleBuilder(
                    R.color.colorWhiteTransparent,
                    null
            ).build()
        }
    }

    private var entrance: String? = null

    private var points: List<GeoPoint> = listOf()

    private var currentOrderPoints: List<GeoPoint> = listOf()

    private var datePreOrder: LocalDateTime? = null

    private var firstPointClickListener: (() -> Unit)? = null

    private var secondPointClickListener: (() -> Unit)? = null

    private var addNewAddressClickListener: (() -> Unit)? = null

    private var entranceClickListener: (() -> Unit)? = null

    private var routeTime: Int? = null

    private var routeLength: Double = 0.0

    private var pointVisibility = View.GONE

    private var inCurrentOrders = false

    fun setPointVisibility(value: Int) {
        // An equal value returns early and skips the redraw of both lines.
        if (value == this.pointVisibility) return
        this.pointVisibility = value

        updateFirstPointText()
        updateSecondPointText()
        updateAddPointVisibility()
    }

    fun getPointVisibility(): Int {
        return pointVisibility
    }

    /**
     * Setting the points also sets the localized label on the entrance button.
     */
    fun setPoints(points: List<GeoPoint>) {
        this.points = points

        updateAddPointVisibility()
        updateFirstPointText()
        updateSecondPointText()

        binding.entrance.run {
            text = Localizer.appConfig.getFeatureContainer("main").getString("entrance")
        }
    }

    fun setEntranceEnabled(value: Boolean) {
        binding.entrance.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setCurrentOrderPoints(points: List<GeoPoint>) {
        this.currentOrderPoints = points

        updateAddPointVisibility()
        updateFirstPointText()
        updateSecondPointText()
    }

    fun setEntrance(value: String) {
        this.entrance = value
        updateFirstPointText()
    }

    fun setDatePreOrder(datePreOrder: LocalDateTime?) {
        this.datePreOrder = datePreOrder
        updateFirstPointText()
    }

    private var priceCalculating: Boolean = false

    fun setCalculatePriceProgress(calculate: Boolean) {
        priceCalculating = calculate

        // Clearing the distance here does not redraw the second line, so a distance already on
        // screen changes only at the next call that updates that line.
        routeLength = 0.0

        updateAddPointVisibility()
        updateFirstPointText()
    }

    fun setInCurrentOrders(value: Boolean) {
        inCurrentOrders = value

        updateAddPointVisibility()
        updateFirstPointText()
        updateSecondPointText()
    }

    fun setFirstPointClickListener(listener: (() -> Unit)) {
        this.firstPointClickListener = listener
    }

    fun setSecondPointClickListener(listener: (() -> Unit)) {
        this.secondPointClickListener = listener
    }

    fun setAddNewAddressClickListener(listener: (() -> Unit)) {
        this.addNewAddressClickListener = listener
    }

    fun setEntranceClickListener(listener: (() -> Unit)) {
        this.entranceClickListener = listener
    }

    fun setRouteLength(length: Double) {
        routeLength = length
        updateSecondPointText()
    }

    fun setRouteTime(minutes: Int?) {
        routeTime = minutes
        updateSecondPointText()
    }

    private var appInitError: AppInitError? = null

    private var locationSearchProgress = false
    private var dotCount = 1
    private var locationSearchJob: Job? = null

    /**
     * Any running animation is cancelled first, and the dots are reset to one before the first
     * redraw. A new scope on the main dispatcher is created for each search.
     */
    fun setLocationSearchProgress(progress: Boolean) {
        locationSearchJob?.cancel()
        locationSearchJob = null
        dotCount = 1
        locationSearchProgress = progress
        updateFirstPointText()
        if (progress) {
            val scope = CoroutineScope(Dispatchers.Main)
            // Ticks while the search runs to animate the trailing dots
            val ticks = flow {
                // The scope itself is never cancelled, so the loop ends because cancelling the
                // collecting job interrupts delay.
                while (scope.isActive) {
                    emit(Unit)
                    delay(300)
                }
            }
            locationSearchJob = ticks.onEach {
                // The first tick arrives at once, so the dots go ".", "..", "...", ".", and so on,
                // with 300 ms between changes.
                dotCount = if (dotCount < 3) dotCount + 1 else 1
                updateFirstPointText()
            }.launchIn(scope)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching clears the job but keeps locationSearchProgress, so reattaching resumes the
        // animation only if the search is still in progress.
        if (locationSearchProgress && locationSearchJob == null) setLocationSearchProgress(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        locationSearchJob?.cancel()
        locationSearchJob = null
    }

    fun setAppInitError(error: AppInitError?) {
        appInitError = error
    }

    /**
     * Only the first line is redrawn; the list passed in is not stored.
     */
    fun setNearestPoints(points: List<GeoPoint>) {
        points.size
        updateFirstPointText()
    }

    fun setSelectedOrderStatus(status: OrderStatus) {
    }

    private fun updateAddPointVisibility() {
        // With INVISIBLE instead of GONE, the button keeps its space when hidden. It shows only in
        // the GONE point mode with at least two points, while no price calculation runs, and
        // outside current orders.
        binding.addNewPoint.visibility =
            if (getPointVisibility() == View.GONE && points.size >= 2 && !priceCalculating && !inCurrentOrders) {
                View.VISIBLE
            } else View.INVISIBLE
    }

    private fun updateFirstPointText() {
        // The line is removed only when pointVisibility is INVISIBLE; VISIBLE and GONE both show
        // it.
        binding.firstPointTitle.visibility = if (pointVisibility != View.INVISIBLE) View.VISIBLE else View.GONE
        val error = appInitError
        // Precedence: an init error wins, then current orders, then the animated search text, then
        // the "firstPoint" placeholder for an empty list, and otherwise the first point's
        // description.
        val mainText = when {
            error != null -> error.toMessage()
            inCurrentOrders -> currentOrderPoints.firstOrNull()?.description ?: ""
            locationSearchProgress -> {
                mainScreenStrings().getFormattedString("addressSearchProcess", ".".repeat(dotCount))
            }
            points.isEmpty() -> mainScreenStrings().getString("firstPoint")
            else -> points.firstOrNull()?.description ?: ""
        }
        val suffixText = when {
            // The suffix is dropped when there is neither a date nor an entrance, and in the
            // INVISIBLE, current-orders and search states.
            datePreOrder == null && entrance.isNullOrEmpty() -> ""
            getPointVisibility() == View.INVISIBLE || inCurrentOrders || locationSearchProgress -> ""
            else -> {
                val date = datePreOrder
                // The calendar date is compared with now in the system zone. A match shows
                // just the time, such as 14:30; otherwise the date comes first, such as 05 March,
                // 14:30.
                val isCurrentDay = date != null && date.date == Clock.System.now()
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date
                val preTimeOrder = if (!isCurrentDay) datePreOrder?.formatPattern("dd MMMM, HH:mm") else datePreOrder?.formatPattern("HH:mm")
                when {
                    // For example, entrance "3" with a pre-order time of 14:30 today gives "3 •
                    // 14:30", which is drawn after the main text and a separator in the subtitle
                    // style.
                    preTimeOrder != null && !entrance.isNullOrEmpty() -> "$entrance \u2022 $preTimeOrder"
                    !entrance.isNullOrEmpty() -> entrance ?: ""
                    else -> preTimeOrder ?: ""
                }
            }
        }

        val builder = SpannableTextBuilder()
        builder.appendStyled(mainText, null)
        if (suffixText.isNotEmpty()) {
            builder.append(" \u2022 ", createSubtitleSpans())
            builder.append(suffixText, createSubtitleSpans())
        }
        binding.firstPointTitle.text = builder.spannable
    }

    private fun updateSecondPointText() {
        // Only a pointVisibility of exactly 2 hides this line.
        if (getPointVisibility() == 2) {
            binding.secondPointTitle.visibility = View.GONE
            return
        } else {
            binding.secondPointTitle.visibility = View.VISIBLE
        }

        when {
            // With fewer than two points, and outside current orders, the line shows the "to"
            // placeholder.
            points.size < 2 && !inCurrentOrders -> {
                binding.secondPointTitle.text = mainScreenStrings().getString("to")
            }
            inCurrentOrders -> {
                var description: String? = null
                // A failure reading the description is reported and leaves the text null, so the
                // view is not crashed by it.
                try {
                    description = currentOrderPoints.lastOrNull()?.description
                } catch (e: Exception) {
                    errorReporter.report(RuntimeException("Description get exception: $e"))
                }
                // A current order with fewer than two points shows the "byTaximeter" text instead
                // of a destination.
                binding.secondPointTitle.text = if (currentOrderPoints.size < 2) {
                    Localizer.appConfig.getFeatureContainer("current-orders").getString("byTaximeter")
                } else description
            }
            else -> {
                // This branch is reached only with two or more points, so last() has an element.
                // Exactly two points, or the INVISIBLE state, show only the last description.
                val onlyTitle = getPointVisibility() == View.INVISIBLE || points.size == 2
                val builder = SpannableTextBuilder()
                val pointsString = points.filterNotNull().joinToString(" ➔ ") {
                    it.description.orEmpty()
                }
                when {
                    onlyTitle -> builder.append(points.last().description, listOf())
                    points.size >= 3 && pointsString.length <= 55 -> {
                        // Shorter routes are scaled down less
                        val percent = (55f - pointsString.length) / 100 + 0.8f
                        val style = if (percent < 1f) PercentSpan(percent) else null
                        builder.appendStyled(pointsString, style)
                    }
                    points.size >= 3 -> {
                        // When the joined route is longer than 55 characters, the stop count is
                        // shown instead. It excludes the start point, so 4 points gives "3" plus
                        // the plural form of "stop".
                        val length = points.size - 1
                        builder.appendStyled(length.toString() + " " + mainScreenStrings().getPlural(length, "stop"), null)
                    }
                }
                // For example, 12 minutes appends " • 12 " followed by the localized short minutes
                // label, all in the subtitle style.
                routeTime?.let {
                    builder.append(" \u2022 ", createSubtitleSpans())
                    builder.append(it.toString(), createSubtitleSpans())
                    builder.append(" " + Localizer.appConfig.getFeatureContainer("main").getString("minutesShortened"), createSubtitleSpans())
                }
                if (routeLength > 0) {
                    builder.append(" \u2022 ", createSubtitleSpans())
                    // Double.toString is used without rounding, so 5.3 shows as "5.3", and a value
                    // with many fraction digits prints them all.
                    builder.append(routeLength.toString(), createSubtitleSpans())
                    builder.append(" " + Localizer.appConfig.getFeatureContainer("main").getString("kmShortened"), createSubtitleSpans())
                }
                binding.secondPointTitle.text = builder.spannable
            }
        }
    }
}
