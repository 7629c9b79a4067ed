/*
 * Drives the account and money screens of an app signed in through SignedInApp. Each test
 * navigates to a graph destination with its arguments, acts on Compose semantics nodes or on
 * views, and then checks both what the screen shows and what the server's money data recorded. The
 * StandInServer rule starts the server before setUp builds the app, so the app logs in against a
 * running server, and tearDown closes the app before the rule stops the server. The private
 * helpers forward to SignedInApp, and shows and idleUntil keep running the main looper until a
 * condition holds, so assertions wait for asynchronous loading instead of reading the screen once.
 */
package telsanix.client

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.StandInServer
import telsanix.client.core.compose.alert.AlertFragment
import telsanix.client.core.parcelable.ParcelablePromoAction
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.payments.PaymentMethod
import telsanix.client.main.MainHostFragment
import telsanix.client.promo.actions.edit_promocode.EditPromoCodeDialog
import telsanix.client.promo.actions.invited_friends.InvitedFriendsFragment
import telsanix.client.promo.actions.promocode.PromoCodeFragment
import telsanix.sevtaxi.pm.R
import unnamed.PaymentMethodsViewModel
import unnamed.PromoActionsAdapter
import unnamed.StartScreen

/**
 * The account and money screens through the app as it starts with a client logged in (firm 3, phone 79000000001) against the
 * stand-in server; each screen is opened by its destination, as the drawer opens it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMoneyTest {
    /**
     * As a rule it wraps setUp and tearDown: the server and the system properties exist before the
     * app is built, and the server is stopped only after the app is closed.
     */
    @get:Rule
    val standIn = StandInServer()
    /**
     * Built anew in each setUp, so every test starts signed in on the main screen with a fresh
     * activity.
     */
    private lateinit var app: SignedInApp
    private val nav get() = app.nav
    private val host get() = app.host
    /**
     * Re-read on every access from the host's primary navigation fragment, so it follows each
     * navigation the tests make.
     */
    private val screen get() = app.screen
    /**
     * The server's money records: tests both seed them (codes, invitedBy) and check them after the
     * app's calls.
     */
    private val money get() = standIn.server.data().money
    /**
     * Read from the live graph, so openCard can change a nested graph's start destination before
     * navigating into it.
     */
    private val authorized get() = nav.graph.findNode(R.id.authorized_nav_graph) as NavGraph

    @Before
    fun setUp() {
        // The constructor waits up to 30 s for the main screen and fails through check otherwise,
        // so each test begins there.
        app = SignedInApp(standIn.server)
    }

    /**
     * Pops floating destinations, destroys the activity and clears the session; this runs before
     * the rule stops the server.
     */
    @After
    fun tearDown() = app.close()

    /**
     * Takes its arguments in the reverse order of SignedInApp.idleUntil; the default condition
     * never holds, so a call without one runs the looper for the whole time and returns false.
     */
    private fun idleUntil(done: () -> Boolean = { false }, millis: Long = 10_000) = app.idleUntil(millis, done)

    /**
     * Runs the looper for about 300 ms of wall time with no condition to meet, enough for a click
     * or navigation to take effect.
     */
    private fun idle() = app.idle()

    private fun open(destination: Int, args: Bundle? = null) {
        // Navigates by destination id, as the drawer does; callers still wait with shows for the
        // new screen's content.
        nav.navigate(destination, args)
        idle()
    }

    /**
     * Includes the editable text of every Compose field as well as the shown texts, so typed
     * values are found too.
     */
    private fun texts() = app.texts()

    /**
     * Requires the current screen's view to be a ComposeView, so text on a screen built from views
     * does not end the wait; gives false after 10 s.
     */
    private fun shows(text: String) = idleUntil({ screen?.view is ComposeView && texts().any { text in it } })

    /**
     * With action true only a clickable node counts; the text may sit on the node itself or on one
     * of its direct children.
     */
    private fun node(text: String, action: Boolean = true) = app.node(text, action)

    private fun click(text: String) = app.click(text)

    /** Types into the [index]-th text field of the screen. */
    private fun type(index: Int, text: String) = app.type(text, index)

    @Test
    fun aPaymentMethodChosenCarriesIntoTheOrder() {
        // StartScreen.Payments under START_SCREEN selects the route that picks a method for the
        // order, as the label check below confirms.
        open(R.id.payments_nav_graph, bundleOf("START_SCREEN" to StartScreen.Payments))
        assertEquals("PaymentMethodsSelectorHostFragment", nav.currentDestination?.label)
        // The texts are the failure message, so a miss prints what the screen held.
        assertTrue(texts().toString(), shows("Карта 5469 **** **** 9876"))
        click("Карта 5469 **** **** 9876")
        // Choosing a method takes the app back to the main screen.
        assertTrue(idleUntil({ nav.currentDestination?.label == "AuthorizedRootFragment" }))
        // The choice lands in the shared PaymentMethodsViewModel.chosen flow, which the order
        // later reads.
        assertEquals(PaymentMethod.Card("5469 **** **** 9876"), PaymentMethodsViewModel.chosen.value)
        val main = screen as MainHostFragment
        val vm = main.mainViewModel()
        assertTrue(idleUntil({ vm.selectedCarClassFlow.value != null }))
        // Two points are set straight on the view model's flow rather than picked through the
        // search.
        vm.pointsFlow.value = listOf(GeoPoint(55.7963, 49.1088, "Кремль"), GeoPoint(55.8304, 49.0661, "Вокзал"))
        // The order is only created once a price exists and no calculation is still running.
        assertTrue(idleUntil({ vm.orderFlow.value.price != null && !vm.priceCalculatingFlow.value }))
        main.orderPanel().createOrder.performClick()
        assertTrue(idleUntil({ money.orderPayments.isNotEmpty() }))
        // single() also checks that exactly one order was paid, with the card kind and the token
        // chosen above.
        assertEquals(listOf("card", "5469 **** **** 9876"), money.orderPayments.values.single())
    }

    @Test
    fun theMenuRouteListsTheMethodsAndTheProviderBindsNoCard() {
        // MenuPayments opens the menu's variant of the selector, a different host fragment from
        // the order's.
        open(R.id.payments_nav_graph, bundleOf("START_SCREEN" to StartScreen.MenuPayments))
        assertEquals("MenuPaymentMethodsSelectorHostFragment", nav.currentDestination?.label)
        assertTrue(texts().toString(), shows("Наличные"))
        // The card provider refuses to bind, and the app shows the bank's refusal as a message.
        click("Привязать карту")
        assertTrue(texts().toString(), shows("Банк не подтвердил привязку карты"))
        // The account still holds its two cards, so nothing was bound.
        assertEquals(2, money.cards["79000000001"]!!.size)
        nav.popBackStack()
        idle()
        assertEquals("AuthorizedRootFragment", nav.currentDestination?.label)
    }

    /** A card's actions; the payments router (the graph's start) waits for its selectors, so the graph starts there. */
    private fun openCard(token: String) {
        (authorized.findNode(R.id.payments_nav_graph) as NavGraph).setStartDestination(R.id.cardActionsHostFragment)
        // CARD carries the card whose actions the graph's new start destination shows.
        open(R.id.payments_nav_graph, bundleOf("CARD" to PaymentMethod.Card(token)))
    }

    @Test
    fun aCardRemovedIsGoneFromTheList() {
        openCard("4276 **** **** 1234")
        assertTrue(texts().toString(), shows("Карта 4276 **** **** 1234"))
        // Removing the card returns to the main screen.
        click("Удалить карту")
        assertTrue(idleUntil({ nav.currentDestination?.label == "AuthorizedRootFragment" }))
        // Of the account's two cards only 5469 **** **** 9876 remains.
        assertEquals(listOf("5469 **** **** 9876"), money.cards["79000000001"])
    }

    @Test
    fun thePinTakesFourDigitsAndIsSavedOnTheServer() {
        openCard("4276 **** **** 1234")
        // Not asserted: click below throws if no node shows the text.
        shows("ПИН-код")
        click("ПИН-код")
        assertEquals("PinCodeSelectorHostFragment", nav.currentDestination?.label)
        shows("Сохранить")
        // A letter makes the PIN invalid, so the save node carries Disabled in its semantics.
        type(0, "12a3")
        assertTrue(SemanticsProperties.Disabled in node("Сохранить").config)
        // SetText replaces the field's whole text, so the earlier input is gone.
        type(0, "1234")
        click("Сохранить")
        assertTrue(texts().toString(), shows("ПИН-код сохранён"))
        // The PIN is stored on the server under the account's phone.
        assertEquals("1234", money.pins["79000000001"])
    }

    @Test
    fun aBonusTransferChangesBothBalances() {
        // The firm has a bonus programme, so the main screen shows its button.
        val button = (screen as MainHostFragment).contentBinding.bonusesMainButton
        // The main button shows the account's starting balance of 500.
        assertTrue(idleUntil({ button.isShown && button.text.toString() == "500" }))
        button.performClick()
        assertTrue(texts().toString(), shows("Баланс: 500"))
        click("Перевести бонусы")
        assertEquals("BonusTransferHostFragment", nav.currentDestination?.label)
        // Field 0 is the recipient's phone, field 1 the amount.
        type(0, "79000000002")
        type(1, "100")
        click("Перевести")
        // After a successful transfer the app returns to the bonus menu.
        assertTrue(idleUntil({ nav.currentDestination?.label == "BonusMenuHostFragment" }))
        // The sender's balance is 500 - 100 = 400.
        assertTrue(texts().toString(), shows("Баланс: 400"))
        // The recipient starts at 40, as the friend-code test shows, so 40 + 100 = 140.
        assertEquals(140, money.balance("79000000002"))
        click("История")
        // The history line holds the signed amount and the recipient, separated by two spaces.
        assertTrue(texts().toString(), shows("-100  Перевод на +79000000002"))
    }

    @Test
    fun aTransferAboveTheBalanceIsRefusedWithTheServersMessage() {
        // Opened straight through its graph rather than through the main screen's button.
        open(R.id.bonus_nav_graph)
        click("Перевести бонусы")
        type(0, "79000000002")
        // 900 is more than the sender's 500.
        type(1, "900")
        click("Перевести")
        // The refusal comes as an alert over the transfer form.
        assertTrue(idleUntil({ host.childFragmentManager.fragments.any { it is AlertFragment } }))
        val alert = host.childFragmentManager.fragments.first { it is AlertFragment } as AlertFragment
        assertEquals("Недостаточно бонусов", alert.dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
        // The alert is the current entry, so the form is the one just below it on the back stack.
        assertEquals("BonusTransferHostFragment", nav.previousBackStackEntry?.destination?.label)
        // A refused transfer leaves the sender's balance untouched.
        assertEquals(500, money.balance("79000000001"))
    }

    @Test
    fun aPromoCodeIsAppliedAndAWrongOneRefusedWithTheServersMessage() {
        // NEW_PROMO_CODE_SYSTEM set to true opens the general promo-code form instead of the
        // friend-code form seen in the tests below.
        open(R.id.enter_promo_code_nav_graph, bundleOf("NEW_PROMO_CODE_SYSTEM" to true))
        type(0, "WRONG1")
        click("Применить")
        assertTrue(texts().toString(), shows("Промокод не найден"))
        // SetText replaces the wrong code; this one is accepted.
        type(0, "welcome100")
        click("Применить")
        assertTrue(texts().toString(), shows("Начислено 100 бонусов"))
        // 500 + 100 = 600.
        assertEquals(600, money.balance("79000000001"))
    }

    @Test
    fun anEmptyCodeIsRefusedWithoutAsking() {
        // Without the flag the form asks for a friend's code.
        open(R.id.enter_promo_code_nav_graph)
        assertTrue(shows("Промокод друга"))
        // Applies with the field still empty.
        click("Применить")
        assertTrue(texts().toString(), shows("Введите промокод"))
        // No invitation was recorded on the server, so the empty code never reached it.
        assertTrue(money.invitedBy.isEmpty())
    }

    @Test
    fun aFriendsCodeGivesBothTheBonus() {
        // Gives the second account its own code so that the signed-in one can enter it.
        money.codes["79000000002"] = "MARIA1"
        open(R.id.enter_promo_code_nav_graph)
        type(0, "MARIA1")
        click("Применить")
        assertTrue(texts().toString(), shows("Промокод друга принят"))
        // Each side gets friendBonus on top of its starting balance: 500 here and 40 for the
        // friend.
        assertEquals(500 + money.friendBonus, money.balance("79000000001"))
        assertEquals(40 + money.friendBonus, money.balance("79000000002"))
    }

    @Test
    fun theOwnCodeIsShownAndEditedWithinTheRules() {
        // The action is passed as a parcelable under the fragment's own argument key.
        open(R.id.promo_nav_graph, bundleOf("PromocodeFragment::ACTION_TAG" to ParcelablePromoAction(1, "Приведи друга", "Друг вводит ваш код", 0)))
        // A lambda, so each call reads the view of the fragment shown at that moment.
        val codeView = { (screen as PromoCodeFragment).binding.promoCode }
        // The account's current code, loaded from the server.
        assertTrue(idleUntil({ codeView().text.toString() == "TX0001" }))
        (screen as PromoCodeFragment).binding.title.performClick()
        idle()
        // The edit dialog is a child of the host and not a navigation destination; last picks the
        // newest one.
        val dialog = host.childFragmentManager.fragments.last { it is EditPromoCodeDialog } as EditPromoCodeDialog
        val field = dialog.binding.codeLayout.editText!!
        // Two letters, too short for the rules, so accepting them disables the button.
        field.setText("ab")
        dialog.binding.acceptButton.performClick()
        assertTrue(idleUntil({ !dialog.binding.acceptButton.isEnabled }))
        field.setText("newcode7")
        idle()
        // A valid code enables the button again without a click.
        assertTrue(dialog.binding.acceptButton.isEnabled)
        dialog.binding.acceptButton.performClick()
        // The code ends up upper-cased on the server: newcode7 is stored as NEWCODE7.
        assertTrue(idleUntil({ money.code("79000000001") == "NEWCODE7" }))
        // The code screen shows the new code once it reloads.
        assertTrue(idleUntil({ codeView().text.toString() == "NEWCODE7" }))
    }

    @Test
    fun theFriendsInvitedWithTheCodeAreListed() {
        // Records 79000000002 as invited by the signed-in account.
        money.invitedBy["79000000002"] = "79000000001"
        open(R.id.promo_nav_graph, bundleOf("PromocodeFragment::ACTION_TAG" to ParcelablePromoAction(1, "Приведи друга", "", 1)))
        (screen as PromoCodeFragment).binding.moreInformation.performClick()
        idle()
        assertEquals("InvitedFriendsFragment", nav.currentDestination?.label)
        val list = (screen as InvitedFriendsFragment).binding.friendsList
        assertTrue(idleUntil({ list.adapter?.itemCount == 1 }))
        // RecyclerView binds its view holders only during layout, so the list is measured and laid
        // out by hand.
        list.measure(1000, 1000)
        list.layout(0, 0, 1000, 1000)
        // The row shows the friend's name and the bonus, separated by two spaces.
        assertEquals("Мария  +150", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
    }

    /**
     * The fragment in the main screen's action container; null when the main screen is not current
     * or nothing is shown over the map.
     */
    private fun shownOverTheMap() = (screen as? MainHostFragment)?.childFragmentManager?.findFragmentById(R.id.actionFragmentContainer)

    /** Opens the promo actions from the drawer; their list, once it shows the firm's one action. */
    private fun openPromoActions(): RecyclerView {
        // The menu button opens the drawer, whose promo actions item is clicked next.
        app.activity.findViewById<View>(R.id.menu_button)!!.performClick()
        idle()
        app.activity.findViewById<View>(R.id.general_navigation_promo_actions_container)!!.performClick()
        // A lambda, so each call finds the list inside the fragment shown at that moment.
        val list = { shownOverTheMap()?.view?.findViewById<RecyclerView>(R.id.list) }
        // Waits until the adapter holds one item and row 0 has a view holder, so callers can click
        // it.
        assertTrue(idleUntil({ (list()?.adapter as? PromoActionsAdapter)?.itemCount == 1 && list()!!.findViewHolderForAdapterPosition(0) != null }))
        return list()!!
    }

    @Test
    fun thePromoActionsOpenFromTheDrawerOverTheMapAndClose() {
        openPromoActions()
        val toolbar = shownOverTheMap()!!.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // Closing empties the action container, while the navigation destination stays the main
        // screen.
        assertTrue(idleUntil({ shownOverTheMap() == null }))
        assertEquals("AuthorizedRootFragment", nav.currentDestination?.label)
    }

    @Test
    fun aPromoActionTappedOpensItsOwnCode() {
        // Tapping the only action opens the account's own code.
        openPromoActions().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil({ (screen as? PromoCodeFragment)?.binding?.promoCode?.text.toString() == "TX0001" }))
        // The toolbar carries the action's title.
        assertEquals("Promotion", (screen as PromoCodeFragment).binding.toolbar.title.toString())
    }

    @Test
    fun aNewsItemOpensFromTheList() {
        open(R.id.news_nav_graph)
        // The list is shown, then a different item is opened from it.
        assertTrue(texts().toString(), shows("Новые тарифы"))
        click("Бонусы за поездки")
        assertEquals("NewsItemScreenHostFragment", nav.currentDestination?.label)
        // The item's screen shows its full text.
        assertTrue(texts().toString(), shows("За каждую поездку начисляем 5% бонусами."))
    }
}
