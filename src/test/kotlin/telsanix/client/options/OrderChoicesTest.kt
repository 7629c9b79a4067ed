/*
 * Exercises order options and order extras through the signed-in main screen and through view
 * models built directly. mainScreen chooses a firm, sets the account's password on the server,
 * logs in, publishes the session and starts the activity, waiting for AuthorizedRootFragment;
 * pricedRoute then sets a two-point route and waits for its price. Assertions read the server's
 * orders through OptionCalls and the view models' flows. OrderOptionsRepository's flows are
 * reached through the class itself and outlive the activity, so tearDown resets each of them after
 * the activity is destroyed and the session cleared.
 */
package telsanix.client.options

import android.view.View
import android.widget.CheckBox
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.OptionCalls
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R
import unnamed.MainViewModel
import unnamed.AccountEvents
import unnamed.AccountLogin
import unnamed.AccountSession
import unnamed.AppComponentImpl
import unnamed.OptionsViewModel
import unnamed.AdditionalPriceChangeViewModel
import telsanix.client.price.additional.AdditionalPriceChangeHostFragment
import unnamed.HostAction
import android.widget.EditText
import com.google.android.material.slider.Slider
import telsanix.client.order.auction.OrderAuctionRootFragment
import unnamed.PreOrderViewModel
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import telsanix.client.preorder.PreOrderFragment
import unnamed.OrderOptionsRepository
import unnamed.OptionsDelegate
import unnamed.SettingsService

/** Order options through the main screen's order wishes, then the option rules (requires, excludes, radio groups). */
@RunWith(RobolectricTestRunner::class)
class OrderChoicesTest {
    /**
     * Gives each test a fresh server with the firms, accounts and orders that the assertions read.
     */
    @get:Rule
    val standIn = StandInServer()

    /**
     * Set by mainScreen; tests that build only view models never touch it.
     */
    private lateinit var host: NavHostFragment
    /**
     * Null unless mainScreen ran, which tearDown uses to decide whether to wait for the panels.
     */
    private var controller: org.robolectric.android.controller.ActivityController<TelsaNixAppActivity>? = null
    /**
     * A getter, so after a restart it follows the host of the newest activity.
     */
    private val nav get() = host.navController

    @After
    fun tearDown() {
        // The activity goes, and with it the login's graph (its orders), so the next test starts anew.
        // The main screen's panels finish moving first (they touch its view while they move).
        if (controller != null) Screen.settle(2000)
        // Destroying the activity drops the login's graph and its orders.
        controller?.pause()?.stop()?.destroy()
        // Lets the destroy's callbacks run before the session and options are cleared.
        Screen.settle(300)
        // A null session leaves the next test signed out.
        AccountEvents.instance.update(null)
        // These values would otherwise carry into the next test; each goes back to its empty or
        // zero state.
        OrderOptionsRepository.selectedIds.value = emptyList()
        OrderOptionsRepository.preOrderTime.value = null
        OrderOptionsRepository.additionalPrice.value = 0
        OrderOptionsRepository.forFriendName.value = null
        OrderOptionsRepository.forFriendPhone.value = null
    }

    /**
     * Firm 1 is the default; tests pass 2 when they need the auction.
     */
    private fun chooseFirm(firm: Int = 1) {
        val firms = ((RuntimeEnvironment.getApplication() as TelsaNixApplication).component as AppComponentImpl).firms
        // loadFirms is suspending, hence runBlocking; first throws if no firm has the id.
        runBlocking { firms.choose(firms.loadFirms().first { it.id == firm }) }
    }

    /** Sets the tests' route and waits until the firm has priced it. */
    private fun pricedRoute(viewModel: MainViewModel) {
        // Replaces the whole route, pickup then destination, which makes the view model request a
        // price.
        viewModel.pointsFlow.value = listOf(GeoPoint(55.75, 37.61, "Ленина 1"), GeoPoint(55.77, 37.65, "Вокзал"))
        // The price comes back asynchronously, so callers read it only after this wait.
        assertTrue(Screen.settleUntil { viewModel.orderFlow.value.price != null })
    }

    /** The main screen, logged in at [firm] (2 holds the auction). */
    private fun mainScreen(firm: Int = 1): MainHostFragment {
        val server = standIn.server
        // The firm is chosen before login, and login is given the same id.
        chooseFirm(firm)
        // The server checks this password at login.
        server.data().accounts["79000000001"]!!.password = "1234"
        val login = runBlocking { AccountLogin.login("79000000001", "1234", firm, null) }
        AccountEvents.instance.update(AccountSession(1, "localhost", server.port(), login.token, "+79000000001"))
        // setup takes the activity through create, start and resume; the controller is kept for
        // the restart test and tearDown.
        controller = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup()
        val activity = controller!!.get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The signed-in root appears only after the session has been read.
        assertTrue(Screen.settleUntil { nav.currentDestination?.label == "AuthorizedRootFragment" })
        // The root's primary navigation child is the main screen used by every caller.
        return host.childFragmentManager.primaryNavigationFragment as MainHostFragment
    }

    @Test
    fun optionChosenReachesTheOrderAndItsPrice() {
        val main = mainScreen()
        val viewModel = main.mainViewModel()
        pricedRoute(viewModel)
        // The base price, from which each option's cost is measured.
        val before = viewModel.orderFlow.value.price!!

        main.orderPanel().orderWishes.performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.orderWishesMenu })
        // The newest fragment in the host is the menu that just opened.
        val menu = host.childFragmentManager.fragments.last()
        menu.requireView().findViewById<android.view.View>(R.id.options_item).performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.optionsFragment })
        // The options sheet is the last fragment once the options destination is current.
        val sheet = host.childFragmentManager.fragments.last() as OptionsFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.options_list)
        // Measures and lays out the list on each call, since a RecyclerView creates its row views
        // only in a layout pass; rows outside the 1000 by 3000 area are not found.
        fun row(title: String): CheckBox {
            list.measure(1000, 3000)
            list.layout(0, 0, 1000, 3000)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.option_check) }
                .first { it.text.startsWith(title) }
        }
        // The six options load asynchronously before any row can be clicked.
        assertTrue(Screen.settleUntil { list.adapter?.itemCount == 6 })
        // The cage needs the animal's carriage: both go on, 50 + 150.
        row("Клетка для животного").performClick()
        // Gives the rule time to switch the required option on.
        Screen.settle(300)
        assertTrue(row("Перевозка животного").isChecked)
        sheet.requireView().findViewById<android.view.View>(R.id.accept_button).performClick()
        // The new price is requested after accept, hence the wait; 200 is the 50 plus 150 named
        // above.
        assertTrue(Screen.settleUntil { viewModel.orderFlow.value.price == before + 200 })
        // Accept also closes the sheet.
        assertTrue(Screen.settleUntil { nav.currentDestination?.id != R.id.optionsFragment })

        MainHostFragment.onCreateOrderClick(main)
        assertTrue(Screen.settleUntil { standIn.server.data().orders.isNotEmpty() })
        val order = standIn.server.data().orders.last()
        // Ids 3 and 4 are the carriage and the cage, as optionRulesSwitchTheLinkedOptions also
        // shows; sorting makes the order of the sent ids irrelevant.
        assertEquals(listOf(3, 4), OptionCalls.optionsOf(order).sorted())
        assertEquals(before + 200, order.price!!, 0.001)
    }

    @Test
    fun orderMissingACriticalOptionOpensTheAlertWhichSendsItAgainWithTheOptionAndItsPrice() {
        // The server's critical options under key 1 are options 1 and 5.
        standIn.server.data().criticalOptions[1] = listOf(1, 5)
        val main = mainScreen()
        val viewModel = main.mainViewModel()
        pricedRoute(viewModel)
        val before = viewModel.orderFlow.value.price!!
        MainHostFragment.onCreateOrderClick(main)
        // Refused with the message code 8: the alert opens, with the options to choose.
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.criticalOptionsAlertFragment })
        // The refused order is not stored on the server.
        assertTrue(standIn.server.data().orders.isEmpty())
        val alert = host.childFragmentManager.fragments.last().requireView()
        val list = alert.findViewById<RecyclerView>(R.id.options_list)
        // The alert's list loads before its rows can be laid out and clicked.
        assertTrue(Screen.settleUntil { list.adapter?.itemCount == 6 })
        // Measure and layout create the row views so the checkbox can be found.
        list.measure(1000, 3000)
        list.layout(0, 0, 1000, 3000)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.option_check) }
            .first { it.text.startsWith("Детское кресло") }.performClick()
        // The button's label reflects the choice, so the test waits for it before clicking.
        val order = alert.findViewById<android.widget.Button>(R.id.order_button)
        assertTrue(Screen.settleUntil { order.text.endsWith("(Детское кресло)") })
        order.performClick()
        assertTrue(Screen.settleUntil { standIn.server.data().orders.isNotEmpty() })
        // Only option 1 is sent with the order sent again.
        assertEquals(listOf(1), OptionCalls.optionsOf(standIn.server.data().orders.last()))
        // Option 1 adds 100 to the base price.
        assertEquals(before + 100, standIn.server.data().orders.last().price!!, 0.001)
    }

    @Test
    fun optionRulesSwitchTheLinkedOptions() {
        chooseFirm()
        // Built without a screen, so the rules are tested on the view model alone.
        val options = OptionsViewModel()
        // The options are loaded asynchronously; toggle needs them.
        assertTrue(Screen.settleUntil { options.status.value == OptionsViewModel.Status.Loaded })
        // The ids switched on, sorted, so comparisons do not depend on list order.
        fun on() = options.items.value.filter { it.item.selected }.map { it.item.option.id }.sorted()
        // Requires: the cage brings the animal's carriage.
        options.toggle(4, true)
        // Turning 4 on also turns on 3, which it requires.
        assertEquals(listOf(3, 4), on())
        // Excludes: smoking allowed switches the non-smoking driver off, and back.
        options.toggle(5, true)
        // 6 excludes 5, so turning 6 on switches 5 off: 3, 4, 6.
        options.toggle(6, true)
        assertEquals(listOf(3, 4, 6), on())
        // Turning 5 on again switches 6 off: 3, 4, 5.
        options.toggle(5, true)
        assertEquals(listOf(3, 4, 5), on())
        // Excluding each other: one child seat at a time.
        options.toggle(1, true)
        // 1 and 2 exclude each other, so after 2 only 2 remains with 3, 4, 5.
        options.toggle(2, true)
        assertEquals(listOf(2, 3, 4, 5), on())
        // Until commit, choices stay in the view model; commit writes them to
        // OrderOptionsRepository.
        options.commit()
        assertEquals(listOf(2, 3, 4, 5), OrderOptionsRepository.selectedIds.value.sorted())
    }

    @Test
    fun optionsChosenComeBackToTheNextStartWhereTheSettingsKeepThem() {
        var main = mainScreen()
        // Turns on keeping the chosen options across starts.
        main.mainViewModel().settings.saveSelectedOptionsFlow().value = true
        val options = OptionsViewModel()
        assertTrue(Screen.settleUntil { options.status.value == OptionsViewModel.Status.Loaded })
        // Turning 4 on also brings 3, so the kept choice is 3 and 4.
        options.toggle(4, true)
        options.commit()
        // The app starts again: the choice held in memory is gone, the kept one comes back into the order.
        controller!!.pause().stop().destroy()
        // Clears the in-memory choice, so only the kept one can restore 3 and 4.
        OrderOptionsRepository.selectedIds.value = emptyList()
        // mainScreen reassigns host, so nav follows the new activity.
        main = mainScreen()
        // The main view model restores the kept ids into its order asynchronously.
        assertTrue(Screen.settleUntil { main.mainViewModel().orderFlow.value.optionIds.sorted() == listOf(3, 4) })
    }

    @Test
    fun keptOptionsTheFirmNoLongerOffersAreDropped() {
        chooseFirm()
        // Keeping options must be on, or restore has nothing to keep.
        val settings = (RuntimeEnvironment.getApplication() as TelsaNixApplication).component.settings() as SettingsService
        settings.saveSelectedOptionsFlow().value = true
        val delegate = OptionsDelegate(settings)
        // 99 is an id that firm 1 does not offer, next to the offered 3.
        delegate.storage.write("NewOrderServiceOptionsDelegate::savedOptionsIds", "3,99")
        runBlocking { delegate.restore() }
        // Restore keeps only the ids the firm still offers.
        assertEquals(listOf(3), OrderOptionsRepository.selectedIds.value)
        // The stored value is rewritten without the dropped id.
        assertEquals("3", delegate.storage.read("NewOrderServiceOptionsDelegate::savedOptionsIds"))
    }

    @Test
    fun preOrderTimeReachesTheOrder() {
        val main = mainScreen()
        main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.75, 37.61, "Ленина 1"), GeoPoint(55.77, 37.65, "Вокзал"))
        main.orderPanel().orderWishes.performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.orderWishesMenu })
        // The pre-order item in the order wishes menu opens the time picker.
        host.childFragmentManager.fragments.last().requireView().findViewById<android.view.View>(R.id.pre_order_menu_item).performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.preOrderFragment })
        // The picker is the primary navigation child once its destination is current.
        val screen = host.childFragmentManager.primaryNavigationFragment as PreOrderFragment
        // ViewModelProvider returns the PreOrderViewModel already held in the screen's store,
        // creating one with the factory only if absent.
        val preOrder = ViewModelProvider(screen, PreOrderViewModel.Factory)[PreOrderViewModel::class.java]
        // Moves the selection by one day and two hours, as traced in
        // preOrderTimeStaysWithinTheFirmBounds.
        preOrder.shift(1, 2)
        // Captured before accepting, to compare with what the server receives.
        val chosen = preOrder.selected.value.toString()
        Screen.settle(300)
        val root = (screen.requireView() as ComposeView).getChildAt(0) as RootForTest
        // Brings the Compose tree up to date so the Accept node is present.
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(true).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Accept" }
        }.config[SemanticsActions.OnClick].action!!()
        assertTrue(Screen.settleUntil { nav.currentDestination?.label == "AuthorizedRootFragment" })
        // The order can be created only once the route is priced.
        assertTrue(Screen.settleUntil { main.mainViewModel().orderFlow.value.price != null })

        MainHostFragment.onCreateOrderClick(main)
        assertTrue(Screen.settleUntil { standIn.server.data().orders.isNotEmpty() })
        // The server receives the same time string the picker held.
        assertEquals(chosen, OptionCalls.preOrderTimeOf(standIn.server.data().orders.last()))
    }

    @Test
    fun preOrderTimeStaysWithinTheFirmBounds() {
        val now = java.time.LocalDateTime.of(2026, 12, 16, 10, 0)
        val preOrder = PreOrderViewModel(unnamed.PreOrderConfig(true, 1, 7), now)
        // The first selection is one hour and one minute after now.
        assertEquals(now.plusHours(1).plusMinutes(1), preOrder.selected.value)
        // Shift takes days then hours: 1h1m less one hour leaves 1m ahead, which accept refuses.
        preOrder.shift(0, -1)
        assertTrue(!preOrder.accept())
        // Plus 7 days and 1 hour gives 7 days 1h1m ahead, also refused.
        preOrder.shift(7, 1)
        assertTrue(!preOrder.accept())
        // Less 2 hours gives 7 days less 59 minutes, which accept takes.
        preOrder.shift(0, -2)
        assertTrue(preOrder.accept())
        // An accepted time goes to OrderOptionsRepository as its ISO string.
        assertEquals(now.plusDays(7).minusMinutes(59).toString(), OrderOptionsRepository.preOrderTime.value)
    }

    @Test
    fun auctionBidReachesTheServerAndTheSliderSpansTwiceThePrice() {
        // Firm 2's settings show the auction button.
        val main = mainScreen(2)
        pricedRoute(main.mainViewModel())
        // The firm's settings show the auction button; it sends an auction order, the drivers near offer prices.
        assertTrue(Screen.settleUntil { main.orderPanel().auctionButton.isShown })
        main.orderPanel().auctionButton.performClick()
        // The auction order is created asynchronously, after which the server holds it.
        assertTrue(Screen.settleUntil { main.mainViewModel().ordersRepository.currentOrder() != null })
        val order = standIn.server.data().orders.last()
        val price = order.price!!
        // Lets the main screen's panels finish moving before the card's action is used.
        Screen.settle(3000)

        // The order card's change-price action opens the bid.
        main.requireView().findViewById<telsanix.client.main.FabWithText>(R.id.change_price).fab!!.performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.orderAuctionRootFragment })
        val screen = (host.childFragmentManager.primaryNavigationFragment as OrderAuctionRootFragment).requireView()
        val slider = screen.findViewById<Slider>(R.id.price_slider)
        // For a price of 300 the slider spans 0 to 600 and starts at 300.
        assertEquals(listOf(0f, 2 * price.toFloat(), price.toFloat()), listOf(slider.valueFrom, slider.valueTo, slider.value))
        val input = screen.findViewById<EditText>(R.id.price_input)
        input.setText("${price + 100}")
        screen.findViewById<android.view.View>(R.id.send_button).performClick()
        // The server's order object itself is updated, so its price is read directly.
        assertTrue(Screen.settleUntil { order.price == price + 100 })
        // Every driver's offer is at least the new bid.
        assertTrue(order.driverPrices.isNotEmpty() && order.driverPrices.all { it >= price + 100 })

        // An empty bid is not sent; a zero bid is refused by the server: the price stays.
        for (bid in listOf("", "0")) {
            // An empty text sends nothing; zero is sent and refused; either way the price stays at
            // the last accepted bid.
            input.setText(bid)
            screen.findViewById<android.view.View>(R.id.send_button).performClick()
            Screen.settle(500)
            assertEquals(price + 100, order.price!!, 0.001)
        }
    }

    @Test
    fun everyFifthOrderIsFreeAndItsDescriptionShows() {
        val main = mainScreen()
        val viewModel = main.mainViewModel()
        pricedRoute(viewModel)
        val orders = standIn.server.data().orders
        // Each order waits until the server holds n + 1 orders, so the requests never overlap.
        repeat(OptionCalls.FREE_RIDE_EVERY) { n ->
            viewModel.onEvent(unnamed.CreateOrderEvent.INSTANCE)
            assertTrue(Screen.settleUntil { orders.size == n + 1 })
        }
        // The last of the FREE_RIDE_EVERY orders costs 0.
        assertEquals(0.0, standIn.server.data().orders.last().price!!, 0.0)
        // The main screen's panels finish moving before a screen takes its place.
        Screen.settle(3000)

        // Refreshing the state makes the main screen read the free order and open its dialog.
        runBlocking { viewModel.refreshState() }
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.freeRideInfoDialog })
        val dialog = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(dialog.findViewById<android.widget.TextView>(R.id.description).text.contains("бесплатна"))
        // Dismissing returns to the signed-in root.
        dialog.findViewById<android.view.View>(R.id.dismiss).performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.authorizedRootFragment })
    }

    /** Clicks the Compose node of the current screen that shows [text]. */
    private fun click(text: String) {
        // The current screen must be a ComposeView, or the cast fails.
        val root = (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as RootForTest
        // Brings the tree up to date so nodes from the last change are found.
        root.measureAndLayoutForTest()
        // first throws if no clickable node shows exactly this text.
        root.semanticsOwner.getAllSemanticsNodes(true).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }.config[SemanticsActions.OnClick].action!!()
        // Lets the click's effects reach the screen before the caller goes on.
        Screen.settle(300)
    }

    @Test
    fun addedPriceReachesTheCurrentOrderAndNothingAddedIsRefused() {
        val main = mainScreen()
        val viewModel = main.mainViewModel()
        pricedRoute(viewModel)
        // The price change applies to the current order, so one is created first.
        MainHostFragment.onCreateOrderClick(main)
        assertTrue(Screen.settleUntil { viewModel.ordersRepository.currentOrder() != null })
        val order = standIn.server.data().orders.last()
        val price = order.price!!
        // Lets the main screen's panels finish moving before navigating away.
        Screen.settle(3000)

        // Opens the price screen directly, in the mode that changes the current order.
        nav.navigate(R.id.action_authorizedRootFragment_to_additionalPriceChangeHostFragment,
            AdditionalPriceChangeHostFragment.initialArgs(0, AdditionalPriceChangeViewModel.Mode.CURRENT_ORDER))
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.additionalPriceChangeHostFragment })
        val accept = "Accept"
        // Nothing added: the server refuses, the screen stays.
        click(accept)
        Screen.settle(500)
        // The refused change keeps the price screen current.
        assertEquals(R.id.additionalPriceChangeHostFragment, nav.currentDestination?.id)
        // Two presses of +10 add 20 in all.
        click("+10")
        click("+10")
        click(accept)
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.authorizedRootFragment })
        // The server's order takes the added 20.
        assertEquals(price + 20, order.price!!, 0.001)
    }

    @Test
    fun orderForAnotherPersonCarriesTheirPhone() {
        // With the permission granted, the form opens without a prompt.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val main = mainScreen()
        main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.75, 37.61, "Ленина 1"), GeoPoint(55.77, 37.65, "Вокзал"))
        main.orderPanel().orderWishes.performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.orderWishesMenu })
        host.childFragmentManager.fragments.last().requireView().findViewById<android.view.View>(R.id.order_for_friend_item).performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.orderForAnotherPersonFragment })
        // Finds the text field by the label shown in its text and replaces its content.
        fun type(label: String, text: String) {
            val root = (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView).getChildAt(0) as RootForTest
            root.measureAndLayoutForTest()
            root.semanticsOwner.getAllSemanticsNodes(true).first { n ->
                n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
            Screen.settle(300)
        }
        // A phone too short is refused with an alert; the order stays the client's.
        type("Phone", "12-34")
        // The short phone is refused, so the alert opens instead of closing the form.
        click("Save")
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.mainAlertFragment })
        // Back from the alert to the form, whose fields keep what was typed.
        nav.popBackStack()
        type("Name", "Анна")
        // A formatted phone, which the order carries as digits only.
        type("Phone", "+7 (900) 111-22-33")
        click("Save")
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.authorizedRootFragment })
        // The order can be created only once the route is priced.
        assertTrue(Screen.settleUntil { main.mainViewModel().orderFlow.value.price != null })

        MainHostFragment.onCreateOrderClick(main)
        assertTrue(Screen.settleUntil { standIn.server.data().orders.isNotEmpty() })
        // "+7 (900) 111-22-33" reaches the server with its formatting stripped: 79001112233.
        assertEquals("79001112233", OptionCalls.passengerPhoneOf(standIn.server.data().orders.last()))
    }

    @Test
    fun aDeniedContactsPromptIsNotAskedAgainOnResume() {
        // No permission is granted here, so opening the form asks for contacts.
        val main = mainScreen()
        main.orderPanel().orderWishes.performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.orderWishesMenu })
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.order_for_friend_item).performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.orderForAnotherPersonFragment })
        val activity = org.robolectric.Shadows.shadowOf(controller!!.get())
        // Kept to compare by identity after the resume.
        val asked = activity.lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(android.Manifest.permission.READ_CONTACTS))
        // The prompt pauses the screen; denied, the screen resumes.
        controller!!.pause().resume()
        Screen.settle(300)
        // The same request object means no new prompt was made on resume.
        assertTrue(activity.lastRequestedPermission === asked)
    }

    @Test
    fun increasedCostAskedForAFarPickupIsAccepted() {
        val main = mainScreen()
        val viewModel = main.mainViewModel()
        // No free car within 5 km of this pickup: the firm asks more.
        viewModel.pointsFlow.value = listOf(GeoPoint(55.80, 37.61, "Далеко"), GeoPoint(55.82, 37.65, "Вокзал"))
        assertTrue(Screen.settleUntil { viewModel.orderFlow.value.price != null })
        MainHostFragment.onCreateOrderClick(main)
        assertTrue(Screen.settleUntil { standIn.server.data().orders.isNotEmpty() })
        val order = standIn.server.data().orders.last()
        // The price the order was created at, before the raise.
        val price = order.price!!
        // The main screen reads the order back and asks.
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.increasedCostAlertHostFragment })
        // The client's copy of the order holds the raised price the firm asks.
        val asked = viewModel.ordersRepository.currentOrder()!!.increasedPrice!!
        assertTrue(asked > price)
        click("Accept")
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.authorizedRootFragment })
        // Accepting makes the server's order take the raised price.
        assertEquals(asked, order.price!!, 0.001)
    }

    @Test
    fun chosenShareOfBonusesIsSpentOnTheOrder() {
        val main = mainScreen()
        val viewModel = main.mainViewModel()
        pricedRoute(viewModel)
        // Bonuses are spent on the current order, so one is created first.
        MainHostFragment.onCreateOrderClick(main)
        assertTrue(Screen.settleUntil { viewModel.ordersRepository.currentOrder() != null })
        val order = standIn.server.data().orders.last()
        // Lets the main screen's panels finish moving before the card's action is clicked.
        Screen.settle(3000)

        // The order card's change-bonus action opens the picker.
        main.requireView().findViewById<View>(R.id.change_bonus_action).performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.bonusPickerHostFragment })
        // The quarter share, whose amount is checked against the balance below.
        click("25%")
        click("Accept")
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.authorizedRootFragment })
        // A quarter of the client's 500 bonuses: 125, less than the price.
        assertEquals(standIn.server.data().money.balance("79000000001") / 4.0, OptionCalls.bonusesOf(order), 0.001)
        // The client's order shows the same amount the server received.
        assertEquals(OptionCalls.bonusesOf(order), viewModel.ordersRepository.currentOrder()!!.bonusesToSpend, 0.001)
    }

    @Test
    fun tariffCardChosenIsTheOrdersClass() {
        val main = mainScreen()
        val viewModel = main.mainViewModel()
        viewModel.pointsFlow.value = listOf(GeoPoint(55.75, 37.61, "Ленина 1"), GeoPoint(55.77, 37.65, "Вокзал"))
        // Waits until more than one class is priced, so another class can be picked.
        assertTrue(Screen.settleUntil { viewModel.carClassesFlow.value.size > 1 && viewModel.carClassesFlow.value.all { it.price?.value != null } })
        // The last class differs from the chosen one because at least two exist.
        val other = viewModel.carClassesFlow.value.last().carClass
        // Lets the panels finish moving before the class row is tapped.
        Screen.settle(3000)
        // A tap on the class already chosen opens the tariff cards.
        val chosen = viewModel.selectedCarClassFlow.value!!.id
        (0 until main.carClasses().layout.childCount).map { main.carClasses().layout.getChildAt(it) as unnamed.CarClassItemView }
            .first { it.carClass?.id == chosen }.performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.expandedTariffsHostFragment })
        // The tariff card shows the class's name; clicking it chooses that class.
        click(other.name)
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.authorizedRootFragment })
        // The main view model's chosen class is now the other one.
        assertEquals(other.id, viewModel.selectedCarClassFlow.value?.id)
        MainHostFragment.onCreateOrderClick(main)
        assertTrue(Screen.settleUntil { standIn.server.data().orders.isNotEmpty() })
        // The server's order carries the chosen class's id.
        assertEquals(other.id, standIn.server.data().orders.last().carClassId)
    }

    @Test
    fun driversOfferIsAccepted() {
        val main = mainScreen()
        pricedRoute(main.mainViewModel())
        // After this call the main screen's offered prices list fills with the drivers' offers.
        HostAction(main, 16).invoke()
        val offers = main.rootBinding.driverOfferedPrices
        // The offers arrive asynchronously; a null adapter counts as empty.
        assertTrue(Screen.settleUntil { (offers.adapter?.itemCount ?: 0) > 0 })
        val order = standIn.server.data().orders.last()
        // The first offer is the one whose row the test accepts.
        val offer = order.driverPrices.first()
        // Measure and layout create the view holder for the first row.
        offers.measure(1000, 1000)
        offers.layout(0, 0, 1000, 1000)
        (offers.findViewHolderForAdapterPosition(0) as unnamed.DriverPricesAdapter.Holder).accept.performClick()
        // Accepting an offer moves the order to waiting for its driver.
        assertTrue(Screen.settleUntil { order.status == "WAITING_FOR_DRIVER" })
        // The order takes the accepted offer's price.
        assertEquals(offer, order.price!!, 0.001)
    }

    @Test
    fun orderCardOpensTheExecutorChoiceWhereAnOfferIsDeclinedAndAnotherTaken() {
        val main = mainScreen()
        pricedRoute(main.mainViewModel())
        HostAction(main, 16).invoke()
        assertTrue(Screen.settleUntil { main.mainViewModel().ordersRepository.currentOrder() != null })
        val order = standIn.server.data().orders.last()
        // A copy, since the server's list changes when an offer is declined.
        val offers = order.driverPrices.toList()
        Screen.settle(3000)

        // The order card's options action opens the executor choice.
        main.requireView().findViewById<View>(R.id.order_options).performClick()
        assertTrue(Screen.settleUntil { nav.currentDestination?.id == R.id.infoAboutOrderFragment })
        Screen.settle(500)
        click("Decline")
        // Declining drops the first offer from the server's list.
        assertTrue(Screen.settleUntil { order.driverPrices == offers.drop(1) })
        Screen.settle(500)
        // Accept now takes the first remaining offer.
        click("Accept")
        assertTrue(Screen.settleUntil { order.status == "WAITING_FOR_DRIVER" })
        // The order takes the second of the original offers.
        assertEquals(offers[1], order.price!!, 0.001)
    }
}
