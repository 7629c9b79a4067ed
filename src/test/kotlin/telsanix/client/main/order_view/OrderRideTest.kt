/*
 * End-to-end Robolectric tests. orderFromTheMainScreen chooses firm 3, logs in 79000000001, starts
 * TelsaNixAppActivity, waits for the main screen and a selected car class, sets a two-stop route,
 * waits for a price and taps create order. Tests then call server.data().advance to move the order
 * through states on the server and use poll so the screen's polling picks each change up. They
 * assert on the order card, navigation, started services and the server's stored order. signOut
 * tears the activity down and resets the shared singletons the tests touch.
 */
package telsanix.client.main.order_view

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.MainHostFragment
import telsanix.client.main.TelsaNixAppForegroundService
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.AccountLogin
import unnamed.AccountSession
import telsanix.client.main.order_view.cancel_reasons.CancelReasonsFragment
import unnamed.ComponentHolder
import unnamed.Localizer
import unnamed.MainViewModel
import unnamed.ORDER_POLL_MILLIS
import unnamed.OrderStatus
import telsanix.client.core.widgets.UniversalRecyclerViewItem
import telsanix.client.main.CurrentDriverInfoActivity
import telsanix.client.main.CurrentDriverInfoFragment
import telsanix.client.core.parcelable.ParcelableOrder
import java.time.LocalDateTime
import unnamed.OptionsViewModel
import unnamed.OrderOptionsRepository
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import telsanix.client.main.order_view.impl.OrderViewImpl

/** Ordering, its states and cancelling: an order made on the main screen follows the stand-in dispatcher's states. */
@RunWith(RobolectricTestRunner::class)
class OrderRideTest {
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Nullable so signOut can still run when a test fails before the activity is built.
     */
    private var controller: ActivityController<TelsaNixAppActivity>? = null
    private lateinit var host: NavHostFragment
    private lateinit var screen: MainHostFragment

    /** The screen goes, and with it the login's graph, so the next test starts afresh. */
    @After
    fun signOut() {
        // Takes the activity back through pause, stop and destroy; the safe calls skip this when
        // no activity was built.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        AccountEvents.instance.update(null)
        Localizer.bundles = emptyMap()
        // The selected options and the pre-order time live in OrderOptionsRepository across tests;
        // aPreOrderKeepsItsOptionsAndTimeAfterAPoll sets both.
        OrderOptionsRepository.selectedIds.value = emptyList()
        OrderOptionsRepository.preOrderTime.value = null
    }

    /** Signed in, the main screen open, [choices] made, the route set and the order created with the screen's button. */
    private fun orderFromTheMainScreen(choices: () -> Unit = {}): MainViewModel {
        val firms = (app as TelsaNixApplication).component.firms()
        // runBlocking because choose and loadFirms suspend. first throws NoSuchElementException if
        // no firm has id 3.
        runBlocking { firms.choose(firms.loadFirms().first { it.id == 3 }) }
        // Setting the server-side password lets the login below succeed with "1234".
        server.data().accounts["79000000001"]!!.password = "1234"
        val login = runBlocking { AccountLogin.login("79000000001", "1234", 1, null) }
        // The session points at localhost on the server's port with the login's token, and it must
        // be in place before the activity is built on the next line.
        AccountEvents.instance.update(AccountSession(1, "localhost", server.port(), login.token, "+79000000001"))
        val activity = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup().also { controller = it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue(Screen.settleUntil { host.childFragmentManager.primaryNavigationFragment is MainHostFragment })
        val screen = host.childFragmentManager.primaryNavigationFragment as MainHostFragment
        this.host = host
        this.screen = screen
        val vm = screen.mainViewModel()
        // Car classes load after the screen opens, so the route is only set once one is selected.
        assertTrue(Screen.settleUntil { vm.selectedCarClassFlow.value != null })
        // choices run after the screen is ready but before the route and the order, so options and
        // pre-order time set there go into the created order.
        choices()
        vm.pointsFlow.value = listOf(GeoPoint(55.7558, 37.6173, "Красная площадь"), GeoPoint(55.7963, 37.7088, "Сокольники"))
        // Waits until a price exists and no calculation is still running, so the button does not
        // act on a price that is about to change.
        assertTrue(Screen.settleUntil { vm.orderFlow.value.price != null && !vm.priceCalculatingFlow.value })
        screen.orderPanel().createOrder.performClick()
        assertTrue(Screen.settleUntil { vm.ordersRepository.currentOrder() != null })
        return vm
    }

    /** The order card the orders sheet shows first, once it is there. */
    private fun card(): OrderViewImpl? {
        // ViewPager2 holds its pages in an inner RecyclerView as child 0. The holder at position 0
        // is null until that page is bound, so card() returns null until then.
        val pager = screen.rootBinding.ordersPanel.ordersList as ViewPager2
        return ((pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(0))?.itemView as? OrderViewImpl
    }

    /** Lets the screen's polls of the orders run until [until] holds. */
    private fun poll(until: () -> Boolean): Boolean = (1..3).any {
        // Each of up to three rounds moves the main looper on by one poll interval so a timed poll
        // fires, then settles for up to 3000 ms. `any` stops at the first round where `until`
        // holds; after three failed rounds poll returns false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ORDER_POLL_MILLIS))
        Screen.settleUntil(3000, until)
    }

    @Test
    fun theRideServiceRunsWhileTheOrderRuns() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val vm = orderFromTheMainScreen()
        val order = server.data().orders.single()
        // The waits across these tests trace one ladder: from SEARCHING_CAR one advance gives
        // WAITING_FOR_DRIVER, two ON_THE_WAY, three ON_THE_SPOT, four RUNNING, and a fifth ends
        // the ride.
        repeat(4) { server.data().advance(order.id) }
        assertEquals("Иван", order.driver.name())
        assertTrue(poll { vm.ordersRepository.currentOrder()?.status == OrderStatus.RUNNING })
        // Robolectric records service starts; nextStartedService takes the earliest one not yet
        // read.
        val started = shadowOf(app).nextStartedService
        assertEquals(TelsaNixAppForegroundService::class.java.name, started.component!!.className)
        assertEquals("On the way", started.getStringExtra("KEY_NOTIFICATION_TEXT"))

        // The fifth advance ends the ride, so the current order clears and the service is stopped.
        server.data().advance(order.id)
        assertTrue(poll { vm.ordersRepository.currentOrder() == null })
        assertEquals(TelsaNixAppForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aCancelWithItsReasonAndCommentReachesTheServer() {
        val vm = orderFromTheMainScreen()
        // Waits for the cancel reasons to load so the reasons list has a first row to tap.
        assertTrue(Screen.settleUntil { ComponentHolder.main().cancelReasonsController.reasons.value.isNotEmpty() })
        assertTrue(Screen.settleUntil { card() != null })
        card()!!.binding.cancelOrderFirst.fab!!.performClick()
        assertTrue(Screen.settleUntil { host.childFragmentManager.primaryNavigationFragment is CancelReasonsFragment })
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.list)
        assertTrue(Screen.settleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // The server stores the reason and the comment joined by a comma and a space, as the
        // expected cancelReason shows.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        view.findViewById<EditText>(R.id.comment_input).setText("нет машины")
        view.findViewById<View>(R.id.ready_button).performClick()
        assertTrue(Screen.settleUntil { vm.ordersRepository.currentOrder() == null })
        // After the cancel, the reasons screen gives way to the main screen again.
        assertTrue(Screen.settleUntil { host.childFragmentManager.primaryNavigationFragment is MainHostFragment })
        val order = server.data().orders.single()
        assertEquals("CANCELLED", order.status)
        assertEquals("Долго ждать, нет машины", order.cancelReason)
    }

    @Test
    fun aCancelWithOnlyACommentSendsTheCommentAlone() {
        val vm = orderFromTheMainScreen()
        assertTrue(Screen.settleUntil { card() != null })
        card()!!.binding.cancelOrderFirst.fab!!.performClick()
        assertTrue(Screen.settleUntil { host.childFragmentManager.primaryNavigationFragment is CancelReasonsFragment })
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // No reason is tapped, so the stored reason is the comment alone, with no leading
        // separator.
        view.findViewById<EditText>(R.id.comment_input).setText("нет машины")
        view.findViewById<View>(R.id.ready_button).performClick()
        assertTrue(Screen.settleUntil { vm.ordersRepository.currentOrder() == null })
        assertEquals("нет машины", server.data().orders.single().cancelReason)
    }

    @Test
    fun doneWithNoReasonStaysAndARefusedCancelIsShown() {
        orderFromTheMainScreen()
        assertTrue(Screen.settleUntil { ComponentHolder.main().cancelReasonsController.reasons.value.isNotEmpty() })
        assertTrue(Screen.settleUntil { card() != null })
        card()!!.binding.cancelOrderFirst.fab!!.performClick()
        assertTrue(Screen.settleUntil { host.childFragmentManager.primaryNavigationFragment is CancelReasonsFragment })
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        view.findViewById<View>(R.id.ready_button).performClick()
        // Half a second gives any navigation time to happen, so staying on the reasons screen is a
        // real result and not a race.
        Screen.settle(500)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CancelReasonsFragment)
        // Meanwhile the ride has begun: the firm refuses the cancel, and the main screen tells why.
        val order = server.data().orders.single()
        // Four advances make the ride RUNNING on the server before the app has polled, so the
        // cancel that follows is refused.
        repeat(4) { server.data().advance(order.id) }
        val list = view.findViewById<RecyclerView>(R.id.list)
        assertTrue(Screen.settleUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        view.findViewById<View>(R.id.ready_button).performClick()
        assertTrue(Screen.settleUntil { host.navController.currentDestination?.id == R.id.mainAlertFragment })
        // The refusal opens mainAlertFragment with the server's message in the "MESSAGE" argument,
        // and the stored status stays RUNNING.
        assertEquals("Поездку уже не отменить", host.navController.currentBackStackEntry!!.arguments!!.getString("MESSAGE"))
        assertEquals("RUNNING", order.status)
    }

    @Test
    fun aRideThatEndsOpensItsRating() {
        orderFromTheMainScreen()
        val order = server.data().orders.single()
        // Five advances finish the ride; the rating screen receives the order as a ParcelableOrder
        // under "ARGS".
        repeat(5) { server.data().advance(order.id) }
        assertTrue(poll { host.navController.currentDestination?.label == "OrderRatingFragment" })
        val args = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals(order.id, args.getParcelable<ParcelableOrder>("ARGS")!!.id)
    }

    @Test
    fun theOrderCardFollowsTheOrderAndShowsItsDriver() {
        orderFromTheMainScreen()
        assertTrue(Screen.settleUntil { card() != null })
        // While searching, the card shows the first-row cancel and no driver row.
        assertTrue(card()!!.binding.cancelOrderFirst.isShown)
        assertEquals(false, card()!!.binding.driver.isVisible)
        val order = server.data().orders.single()
        repeat(2) { server.data().advance(order.id) }
        assertTrue(poll { card()?.order?.status == OrderStatus.ON_THE_WAY })
        val card = card()!!
        assertEquals("Driver found", card.binding.title.text.toString())
        assertEquals("Иван", card.binding.driver.text)
        assertEquals("А123ВС77", card.binding.carPlateInfo.text.toString())
        assertTrue(card.binding.driver.isVisible && card.binding.cancelOrder.isVisible)
        server.data().advance(order.id)
        // Three advances give ON_THE_SPOT. A subtitle starting "04:" means the free wait has begun
        // counting down from 05:00.
        assertTrue(poll { card()?.order?.status == OrderStatus.ON_THE_SPOT })
        // The firm's 5 free minutes count down from the driver's arrival.
        assertTrue(Screen.settleUntil { card()!!.binding.subtitle.text.startsWith("Free waiting 04:") })
    }

    @Test
    fun aFoundDriversCardShowsThePriceLastSetWithTheSlider() {
        orderFromTheMainScreen()
        for (price in listOf(400, 500)) {
            assertTrue(Screen.settleUntil { card()?.binding?.priceSlider?.isShown == true })
            val slider = card()!!.binding.priceSlider
            // Maps a price to a touch point: the side padding plus the price's fraction of the
            // range times the track width. With a range of 300 to 700 and an 800 px track, 400
            // lies at padding + 200.
            val x = slider.trackSidePadding + (price - slider.valueFrom) / (slider.valueTo - slider.valueFrom) * slider.trackWidth
            // A down and an up at the same point make a tap that sets the slider to that value; y
            // is the slider's middle.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.height / 2f, 0))
            // Waits until the card's order carries the new price, which shows the change went
            // through and was read back.
            assertTrue(poll { card()?.order?.price == price.toDouble() })
        }
        val order = server.data().orders.single()
        server.data().advance(order.id)
        assertTrue(poll { card()?.order?.status == OrderStatus.WAITING_FOR_DRIVER })
        // Once a driver is found, the subtitle shows the last price set with the slider, in the
        // "from" wording.
        assertEquals("from 500 ₽", card()!!.binding.subtitle.text.toString())
    }

    @Test
    fun theCardOpensTheOrdersDetails() {
        val vm = orderFromTheMainScreen()
        assertTrue(Screen.settleUntil { card() != null })
        card()!!.binding.orderDetails.performClick()
        assertTrue(Screen.settleUntil { host.childFragmentManager.primaryNavigationFragment is OrderDetailsFragment })
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val price = vm.ordersRepository.currentOrder()!!.price!!
        assertEquals("\u2248 ${price.toInt()} ₽", view.findViewById<android.widget.TextView>(R.id.price_text).text.toString())
        val route = view.findViewById<RecyclerView>(R.id.route_list)
        // The route list is measured and laid out by hand at 1000 px wide and at most 3000 tall,
        // so its rows exist as children to read.
        route.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        route.layout(0, 0, 1000, route.measuredHeight)
        assertEquals(listOf("Красная площадь", "Сокольники"), (0 until route.childCount).map { (route.getChildAt(it) as android.widget.TextView).text.toString() })
        // An order with no pre-order time hides the time row.
        assertEquals(View.GONE, view.findViewById<View>(R.id.time_text).visibility)
    }

    @Test
    fun aPreOrderKeepsItsOptionsAndTimeAfterAPoll() {
        // Truncated to the minute so the order's time matches exactly what is set. Characters 11
        // to 15 of LocalDateTime's ISO form are the hour and minute checked at the end.
        val time = LocalDateTime.now().plusHours(2).withSecond(0).withNano(0)
        orderFromTheMainScreen {
            val options = OptionsViewModel()
            assertTrue(Screen.settleUntil { options.status.value == OptionsViewModel.Status.Loaded })
            // Option 3 is switched on and committed; the details screen is expected to list it by
            // its name.
            options.toggle(3, true)
            options.commit()
            OrderOptionsRepository.preOrderTime.value = time.toString()
        }
        assertTrue(Screen.settleUntil { card()?.binding?.title?.text?.toString() == "Pre-order" })
        // The search starts (as it would near the time); the order read back still has its options and time.
        server.data().advance(server.data().orders.single().id)
        assertTrue(poll { card()?.order?.status == OrderStatus.SEARCHING_CAR })
        card()!!.binding.orderDetails.performClick()
        assertTrue(Screen.settleUntil { host.childFragmentManager.primaryNavigationFragment is OrderDetailsFragment })
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("Перевозка животного", view.findViewById<android.widget.TextView>(R.id.options_text).text.toString())
        assertTrue(view.findViewById<android.widget.TextView>(R.id.time_text).text.endsWith(time.toString().substring(11, 16)))
    }

    @Test
    fun theCardOpensTheDriversCard() {
        orderFromTheMainScreen()
        val order = server.data().orders.single()
        repeat(2) { server.data().advance(order.id) }
        assertTrue(poll { card()?.order?.driver != null })
        card()!!.binding.driver.fab!!.performClick()
        // Robolectric records the activity start instead of running it, so the test builds
        // CurrentDriverInfoActivity from the same intent.
        val intent = shadowOf(controller!!.get()).nextStartedActivity
        assertEquals(CurrentDriverInfoActivity::class.java.name, intent.component!!.className)
        val driverCard = Robolectric.buildActivity(CurrentDriverInfoActivity::class.java, intent).setup()
        val view = driverCard.get().supportFragmentManager.fragments.single { it is CurrentDriverInfoFragment }.requireView()
        assertEquals("Иван", view.findViewById<android.widget.TextView>(R.id.driver_name).text.toString())
        // The car row reads brand and model, a comma, then the colour.
        assertEquals("Kia Rio, белый", view.findViewById<UniversalRecyclerViewItem>(R.id.car_info).title.toString())
        assertEquals("Call", view.findViewById<android.widget.Button>(R.id.call_button).text.toString())
        // Close closes the card alone: the app stays on its main screen.
        view.findViewById<android.widget.Button>(R.id.close_button).performClick()
        assertTrue(driverCard.get().isFinishing)
        assertTrue(!controller!!.get().isFinishing && host.childFragmentManager.primaryNavigationFragment is MainHostFragment)
        // The driver card's activity is destroyed here, because signOut only tears down the main
        // activity.
        driverCard.pause().stop().destroy()
    }

    @Test
    fun theCardSearchesAnotherDriver() {
        orderFromTheMainScreen()
        val order = server.data().orders.single()
        repeat(2) { server.data().advance(order.id) }
        assertTrue(poll { card()?.order?.status == OrderStatus.ON_THE_WAY })
        // Asking for another driver puts the order back to SEARCHING_CAR; the next server advance
        // assigns a different driver.
        card()!!.binding.searchNewDriverButton.fab!!.performClick()
        assertTrue(Screen.settleUntil { card()?.order?.status == OrderStatus.SEARCHING_CAR })
        server.data().advance(order.id)
        assertEquals("Пётр", order.driver.name())
    }

    @Test
    fun aRideUnderWayCannotBeCancelled() {
        val vm = orderFromTheMainScreen()
        val order = server.data().orders.single()
        repeat(4) { server.data().advance(order.id) }
        assertTrue(poll { vm.ordersRepository.currentOrder()?.status == OrderStatus.RUNNING })
        val alerts = mutableListOf<Any?>()
        // The collector starts before cancelOrder so the alert cannot be missed, and it is
        // cancelled afterwards so it does not outlive the test.
        val job = kotlinx.coroutines.MainScope().launch { vm.alertEventsFlow.collect { alerts.add(it) } }
        vm.cancelOrder("Передумал")
        assertTrue(Screen.settleUntil { alerts.isNotEmpty() })
        job.cancel()
        assertEquals("RUNNING", order.status)
        // A refused cancel leaves the order's reason unset on the server.
        assertNull(order.cancelReason)
    }
}
