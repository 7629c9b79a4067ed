package telsanix.all

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.FirmData
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import unnamed.AccountEvents
import unnamed.AccountLogin
import unnamed.AccountSession
import unnamed.ClearPointsEvent
import unnamed.CostType
import unnamed.CreateOrderEvent
import unnamed.CurrentOrdersScreen
import unnamed.MainComponent
import unnamed.MainViewModel
import unnamed.NoCarsAvailable
import unnamed.OrderPolicy
import unnamed.OrderStatus
import unnamed.OrdersInteractor
import unnamed.ServerSettings

/** The main screen's data: the main screen's view model, logged in at the stand-in firm server, as the main screen makes it. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    @get:Rule
    val standIn = StandInServer()
    private val server get() = standIn.server
    /**
     * clear() calls onCleared on the stored view models and empties the store, so the next get
     * creates new instances.
     */
    private val store = ViewModelStore()
    /**
     * Two points in Moscow; prices that depend on distance use the route the view model builds
     * between them.
     */
    private val route = listOf(GeoPoint(55.7558, 37.6173, "Красная площадь"), GeoPoint(55.7963, 37.7088, "Сокольники"))

    /** Logs in as the app does (the password the stand-in sent), then makes the login's graph and the view model. */
    private fun mainViewModel(): MainViewModel {
        ServerSettings.select(ServerSettings("localhost", server.port()))
        server.data().accounts["79000000001"]!!.password = "1234"
        val login = runBlocking { AccountLogin.login("79000000001", "1234", 1, null) }
        AccountEvents.instance.update(AccountSession(1, "localhost", server.port(), login.token, "+79000000001"))
        // For MainComponent the factory builds a new one; for any other class it builds
        // MainViewModel from the provider's MainComponent, which the store then holds once for
        // both.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (if (modelClass == MainComponent::class.java) MainComponent() else MainViewModel(provider[MainComponent::class.java])) as T
        }
        // Assigned before the first get, because the factory reads provider only when it makes the
        // view model.
        provider = ViewModelProvider(store, factory)
        return provider[MainViewModel::class.java]
    }

    /**
     * Set by mainViewModel; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var provider: ViewModelProvider

    @After
    fun tearDown() {
        // Ends the view models made in the test, so work they started does not carry over into the
        // next test.
        store.clear()
        AccountEvents.instance.update(null)
    }

    @Test
    fun carClassesGetTheServersPricesForTheRoute() {
        // The list is replaced so exactly these two classes exist. The assertions below expect the
        // first tariff to cost a flat 100 and the second to cost 10 per route km.
        server.data().tariffs.clear()
        server.data().tariffs.add(FirmData.Tariff(7, "Эконом", "AnyFixed", 100.0, 0.0, 0.0))
        server.data().tariffs.add(FirmData.Tariff(8, "Комфорт", "OnlyFixed", 0.0, 10.0, 0.0))
        val vm = mainViewModel()
        assertTrue(Screen.settleUntil { vm.tariffsFlow.value.size == 2 })
        // No point yet: the classes stand without a price.
        assertTrue(vm.carClassesFlow.value.all { it.price?.value == null })

        vm.pointsFlow.value = route
        // Waits for every price and for the calculating flag to drop, so no calculation is still
        // running.
        assertTrue(Screen.settleUntil { vm.carClassesFlow.value.all { it.price?.value != null } && !vm.priceCalculatingFlow.value })
        val (economy, comfort) = vm.carClassesFlow.value
        assertEquals(listOf("Эконом", "Комфорт"), listOf(economy.carClass.name, comfort.carClass.name))
        assertEquals(100.0, economy.price!!.value!!, 0.0)
        assertEquals(CostType.AnyFixed, economy.price!!.kind)
        val km = vm.routeFlow.value!!.distance.value
        // For a 9.5 km route the expected price is 95, and rounding within 1.0 is allowed.
        assertEquals(10 * km, comfort.price!!.value!!, 1.0)
        assertEquals(CostType.OnlyFixed, comfort.price!!.kind)
        // The first class is selected, so the order takes its price.
        assertEquals(100.0, vm.orderFlow.value.price!!, 0.0)

        // Selecting another class makes the order take that class's price.
        vm.selectedCarClassFlow.value = comfort.carClass
        assertTrue(Screen.settleUntil { vm.orderFlow.value.price == comfort.price!!.value })
    }

    @Test
    fun thePickupAloneIsPricedAndClearedPointsLeaveNoPrice() {
        server.data().tariffs.clear()
        server.data().tariffs.add(FirmData.Tariff(7, "Эконом", "AnyFixed", 100.0, 10.0, 0.0))
        val vm = mainViewModel()
        // A pickup alone still gets a price: 100 for this tariff, with no route distance added.
        vm.pointsFlow.value = route.take(1)
        assertTrue(Screen.settleUntil { vm.carClassesFlow.value.singleOrNull()?.price?.value == 100.0 })
        // Clearing drops the route and every price, and the order's price too.
        vm.onEvent(ClearPointsEvent.INSTANCE)
        assertTrue(Screen.settleUntil { vm.carClassesFlow.value.all { it.price?.value == null } })
        assertNull(vm.routeFlow.value)
        assertNull(vm.orderFlow.value.price)
    }

    @Test
    fun aFailedPriceCalculationIsToldAndEnds() {
        val vm = mainViewModel()
        // The tariffs load before the server goes down, so only the price calculation fails.
        assertTrue(Screen.settleUntil { vm.tariffsFlow.value.isNotEmpty() })
        val alerts = mutableListOf<Any?>()
        // Collects alerts on the main dispatcher; the job is cancelled at the end so the collector
        // does not outlive the test.
        val job = MainScope().launch { vm.alertEventsFlow.collect { alerts.add(it) } }
        server.setDown(true)
        vm.pointsFlow.value = route
        assertTrue(Screen.settleUntil { alerts.isNotEmpty() })
        // The calculating flag must be reset even though the calculation failed.
        assertTrue(!vm.priceCalculatingFlow.value)
        assertTrue(vm.carClassesFlow.value.all { it.price?.value == null })
        job.cancel()
    }

    @Test
    fun noCarNearMeansNoCarsAvailableAndThePolicyComesFromTheSettings() {
        server.data().cars.clear()
        server.data().orderPolicy = "AllowedWithWarning"
        val vm = mainViewModel()
        assertTrue(Screen.settleUntil { vm.carsAvailabilityFlow.value is NoCarsAvailable })
        assertTrue(Screen.settleUntil { vm.settings.orderPolicy().value == OrderPolicy.AllowedWithWarning })
    }

    @Test
    fun creatingAnOrderSendsItAndShowsTheCurrentOrders() {
        val vm = mainViewModel()
        // The class is selected before points are set, so the order has a class when it is priced.
        assertTrue(Screen.settleUntil { vm.selectedCarClassFlow.value != null })
        vm.pointsFlow.value = route
        assertTrue(Screen.settleUntil { vm.orderFlow.value.price != null })
        vm.onEvent(CreateOrderEvent.INSTANCE)
        assertTrue(Screen.settleUntil { vm.screenStateFlow.value is CurrentOrdersScreen })
        // single() also fails if the order reached the server zero times or more than once.
        val sent = server.data().orders.single()
        assertEquals(vm.selectedCarClassFlow.value!!.id, sent.carClassId)
        assertEquals(vm.orderFlow.value.price, sent.price)
        val current = (vm.orders().interactor as OrdersInteractor).currentOrder()!!
        assertEquals(sent.id, current.id)
        assertEquals(OrderStatus.SEARCHING_CAR, current.status)
    }

    @Test
    fun anAuctionOrderGetsTheDriversOffersAndTakesTheAcceptedOne() {
        val vm = mainViewModel()
        vm.pointsFlow.value = route
        assertTrue(Screen.settleUntil { vm.orderFlow.value.price != null })
        // The auction variant of creation; offers from drivers then arrive on the current order.
        vm.onEvent(CreateOrderEvent.AUCTION)
        val interactor = vm.orders().interactor as OrdersInteractor
        assertTrue(Screen.settleUntil { interactor.currentOrder()?.driverPrices.orEmpty().isNotEmpty() })
        val offer = interactor.currentOrder()!!.driverPrices.last()
        vm.acceptDriverPrice(offer)
        assertTrue(Screen.settleUntil { interactor.currentOrder()?.status == OrderStatus.WAITING_FOR_DRIVER })
        // The accepted offer becomes the order's price and the list of offers is emptied.
        assertEquals(offer, interactor.currentOrder()!!.price)
        assertTrue(interactor.currentOrder()!!.driverPrices.isEmpty())
    }

    @Test
    fun carClassesThatCannotLoadThrowNothing() {
        // The first view model only logs in and sets provider; clearing the store drops it, so the
        // get below builds a fresh one with the server down.
        mainViewModel()
        store.clear()
        server.setDown(true)
        val thrown = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions from failed coroutines that reach the default handler are collected, so a
        // crash becomes a failed assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            val vm = provider[MainViewModel::class.java]
            Screen.settle(2000)
            assertTrue(vm.tariffsFlow.value.isEmpty())
        } finally {
            // Restores the previous handler even when an assertion above throws.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }
}
