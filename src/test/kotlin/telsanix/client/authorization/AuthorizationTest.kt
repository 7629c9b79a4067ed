/*
 * Drives login end to end under Robolectric, from launch to the main screen. setUp starts a
 * FirmServer, points the API at it, clears the server choice and account, chooses firm 3 and
 * launches TelsaNixAppActivity, then waits for the phone entry. Tests reach the Compose phone
 * screen through its semantics nodes (enterPhone), the method sheet through its RecyclerView
 * (methodRows) and the view-based code screen through its binding (enterCode), pumping the main
 * looper with idleUntil between steps. The server's record of sent codes tells right input from
 * wrong. tearDown pops floating destinations before destroying the activity and stopping the
 * server.
 */
package telsanix.client.authorization

import android.widget.TextView
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.FloatingWindow
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.FirmServer
import telsanix.all.Screen
import telsanix.all.TelsaNixAppActivity
import telsanix.all.TelsaNixApplication
import telsanix.client.core.compose.alert.AlertFragment
import telsanix.client.main.BlockReasonFragment
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents
import unnamed.ApiConfig
import unnamed.AppComponentImpl
import unnamed.AuthorizationViewModel
import unnamed.ServerSettings
import unnamed.currentAccount

/**
 * Authorization through the app as it starts (its Application and launcher activity; a firm chosen, nobody
 * logged in) against the stand-in server. Firm 3 sends passwords by SMS only, so the method sheet offers
 * SMS and "have password".
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationTest {

    /**
     * Started anew in each setUp; its data() holds the last code sent to each phone, which tests
     * read to type a right or wrong code.
     */
    private lateinit var server: FirmServer
    private lateinit var controller: ActivityController<TelsaNixAppActivity>
    /**
     * Getters, so the activity, nav controller and current screen are read afresh on each use;
     * screen is the NavHostFragment's primary fragment, so it changes as navigation goes on and
     * can be null in between.
     */
    private val activity get() = controller.get()
    private lateinit var host: NavHostFragment
    private val nav get() = host.navController
    private val screen get() = host.childFragmentManager.primaryNavigationFragment

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; url() then gives the address handed to the app.
        server = FirmServer.start(0)
        // Set before the activity is built, so the app's requests go to this server.
        System.setProperty(ApiConfig.SERVER_URL_PROPERTY, server.url())
        // Both the server choice and the account are cleared, so nobody is logged in; with an
        // account the start screen would go on to the main screen rather than the phone entry.
        ServerSettings.select(null)
        AccountEvents.instance.update(null)
        // The casts reach the concrete component for its firm repository and throw if the
        // application holds a component of another type.
        val firms = ((RuntimeEnvironment.getApplication() as TelsaNixApplication).component as AppComponentImpl).firms
        // first throws if the loaded list has no firm with id 3.
        runBlocking { firms.choose(firms.loadFirms().first { it.id == 3 }) }
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(TelsaNixAppActivity::class.java).setup()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // With a firm chosen and nobody logged in, the start screen opens the phone entry.
        idleUntil({ nav.currentDestination?.label == "AuthorizationFragment" })
    }

    @After
    fun tearDown() {
        // A sheet left open would still hold the window and frames in the next test.
        while (nav.currentDestination is FloatingWindow) nav.popBackStack()
        // Lets the pops finish before the lifecycle ends.
        idle()
        controller.pause().stop().destroy()
        // Runs what destroy posted, so it cannot run during the next test.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        ServerSettings.select(null)
    }

    /**
     * Runs the main looper, its clock moving on (Compose draws frames by it), until [done] holds or 10 s
     * pass; state written by the test's own actions is announced to Compose first.
     */
    private fun idleUntil(done: () -> Boolean = { false }, millis: Long = 10_000) {
        // The deadline is wall time; do-while runs one pass even when done() already holds.
        val end = System.currentTimeMillis() + millis
        do {
            Snapshot.sendApplyNotifications()
            // idleFor moves the looper's clock on 50 ms and runs what falls due, so delayed work
            // and frame callbacks advance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Compose lays out when it draws, which this host does not: the phone screen is laid out here.
            ((screen?.view as? ComposeView)?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
            // A real sleep lets background threads, such as requests to the server, progress; at
            // 20 ms or more a pass, 10 s gives at most 500 passes.
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * done is always false here, so this always runs the full 300 ms.
     */
    private fun idle() = idleUntil(millis = 300)

    /**
     * Merged semantics of the current screen's Compose root; throws if the current screen is not a
     * fragment whose view is a ComposeView.
     */
    private fun nodes() = ((screen!!.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Gathers each node's Text and EditableText, so the phone field's content shows as the field
     * formatted it.
     */
    private fun texts() = nodes().flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Types [phone] into the phone field and presses "Next". */
    private fun enterPhone(phone: String) {
        // The first node with SetText is taken as the phone field; the action replaces its whole
        // text.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(phone))
        // Lets the typed text be formatted and recomposed before "Next" is looked up.
        idle()
        nodes().first { "Next" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** The rows of the password-method sheet. */
    private fun methodRows(): RecyclerView {
        // last takes the newest sheet; requireView throws if its view is not created yet.
        val list = (host.childFragmentManager.fragments.last { it is PasswordMethodDialog } as PasswordMethodDialog)
            .requireView().findViewById<RecyclerView>(R.id.methods_list)
        // The sheet's list is not laid out by itself here, so it is measured and laid out by hand;
        // without it findViewHolderForAdapterPosition returns null. The raw 1000 has no mode bits,
        // so it is an UNSPECIFIED MeasureSpec.
        list.measure(1000, 1000)
        list.layout(0, 0, 1000, 1000)
        return list
    }

    /** From the phone to the password screen by SMS. */
    private fun toPasswordScreen(phone: String): Fragment {
        enterPhone(phone)
        // Row 0 is "Send an SMS", as theSheetOffersTheFirmsMethods checks.
        methodRows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits for either the block screen or a code screen whose timer has started; elvis binds
        // before the comparison, so a missing timer counts as 0 and keeps waiting.
        idleUntil({ screen is BlockReasonFragment || (screen as? EnterPasswordFragment)?.viewModel?.timerState?.value ?: 0 > 0 })
        // Can be a BlockReasonFragment, so callers cast the result.
        return screen!!
    }

    private fun enterCode(fragment: EnterPasswordFragment, code: String) {
        // Sets the pin view's text directly, then presses continue.
        fragment.binding.enterPasswordPinView.setText(code)
        fragment.binding.continueButton.performClick()
    }

    @Test
    fun phoneFollowsTheFirmMaskAndOpensTheMethodSheet() {
        // Ten digits without the country code; the mask adds +7.
        enterPhone("9000000001")
        // The message lists every text on screen if the formatted phone is missing.
        assertTrue(texts().toString(), "+7 (900) 000-00-01" in texts())
        // A full phone moves navigation on to the method sheet.
        assertEquals(R.id.passwordMethodDialog, nav.currentDestination?.id)
    }

    @Test
    fun theMaskTakesTypedAndPastedNumbers() {
        // Built straight from the component's settings, outside any screen.
        val viewModel = AuthorizationViewModel(((RuntimeEnvironment.getApplication() as TelsaNixApplication).component as AppComponentImpl).settings)
        // An empty input still yields the fixed prefix.
        assertEquals("+7 (", viewModel.format(""))
        assertEquals("+7 (9", viewModel.format("+7 (9"))
        // Eleven digits with the leading 7 fill every slot: 7 becomes +7, 900 goes in brackets,
        // then 000-00-01.
        assertEquals("+7 (900) 000-00-01", viewModel.format("79000000001"))
        // A mask not yet filled gives null rather than a phone.
        assertNull(viewModel.phoneOf("+7 (900) 000-00"))
        // phoneOf strips a full mask back to bare digits with the country code.
        assertEquals("79000000001", viewModel.phoneOf("+7 (900) 000-00-01"))
    }

    @Test
    fun anEmptyPhoneIsRefused() {
        enterPhone("")
        // An empty phone shows the error text.
        assertTrue(texts().toString(), "Wrong phone number" in texts())
        // Navigation stays on the phone entry.
        assertEquals(R.id.enterPhoneFragment, nav.currentDestination?.id)
    }

    @Test
    fun theSheetOffersTheFirmsMethods() {
        // Given with the leading 7, unlike the ten digits above; both reach the sheet.
        enterPhone("79000000001")
        val rows = methodRows()
        // The order matters: SMS first, which toPasswordScreen relies on.
        assertEquals(listOf("Send an SMS", "I have a password"), (0 until rows.adapter!!.itemCount).map {
            (rows.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
        })
    }

    @Test
    fun theRightCodeLogsInAndTheStartScreenOpensTheMainScreen() {
        val fragment = toPasswordScreen("79000000001") as EnterPasswordFragment
        assertEquals("EnterPasswordFragment", nav.currentDestination?.label)
        // The code the server last sent to this phone is the right one.
        enterCode(fragment, server.data().lastCode("79000000001"))
        // Back at the start screen, which goes on to the main screen now that someone is logged in.
        idleUntil({ nav.currentDestination?.label == "AuthorizedRootFragment" })
        assertEquals("AuthorizedRootFragment", nav.currentDestination?.label)
        assertTrue(screen is MainHostFragment)
        // A logged-in account carries a token from the server.
        assertTrue(currentAccount()!!.token.isNotEmpty())
    }

    @Test
    fun passwordDoesNotComeOpensTheSupportFormWithTheFirmAndPhone() {
        val fragment = toPasswordScreen("79000000002") as EnterPasswordFragment
        // Opens the support form from the code screen.
        fragment.binding.passwordNotComeButton.performClick()
        idleUntil({ nav.currentDestination?.id == R.id.helpRequestForm })
        val description = screen!!.requireView().findViewById<TextView>(R.id.description).text.toString()
        // The form's description joins the firm id, its name and the phone, then a prompt to
        // describe the problem.
        assertEquals("Service 3 (Казань Такси): no password comes to 79000000002.\n\nDescribe what happens.", description)
    }

    @Test
    fun theCodeScreenMovesItsButtonsAboveTheKeyboard() {
        val fragment = toPasswordScreen("79000000002") as EnterPasswordFragment
        // A 300 px keyboard inset is handed to the screen directly.
        fragment.onKeyboardInsetChanged(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The inset becomes the container's bottom margin, keeping the buttons above the keyboard.
        assertEquals(300, (fragment.binding.enterPasswordContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }

    @Test
    fun aWrongCodeIsToldAndTheScreenStays() {
        val fragment = toPasswordScreen("79000000002") as EnterPasswordFragment
        // Picks a code sure to differ from the one sent: 1111 when the sent code is 0000,
        // otherwise 0000.
        enterCode(fragment, if (server.data().lastCode("79000000002") == "0000") "1111" else "0000")
        idleUntil({ ShadowToast.getTextOfLatestToast() != null })
        // The server's refusal is shown as a toast.
        assertEquals("Неверный пароль", ShadowToast.getTextOfLatestToast())
        // The screen stays on the code entry.
        assertEquals(R.id.enterPasswordFragment, nav.currentDestination?.id)
        // No account is stored after a wrong code.
        assertNull(currentAccount())
    }

    @Test
    fun aFailedRequestOffersARetry() {
        enterPhone("79000000001")
        // Down only after the sheet is open, so just the password request fails.
        server.setDown(true)
        methodRows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The failure shows as an AlertFragment over the sheet.
        idleUntil({ host.childFragmentManager.fragments.any { it is AlertFragment } })
        // Back up before the retry, so the retried request can succeed.
        server.setDown(false)
        val alert = host.childFragmentManager.fragments.first { it is AlertFragment } as AlertFragment
        (alert.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A code recorded for the phone shows the retried request reached the server.
        idleUntil({ server.data().lastCode("79000000001") != null })
        assertEquals("EnterPasswordFragment", nav.currentDestination?.label)
    }

    @Test
    fun backFromThePhoneEntryOpensTheServiceChoice() {
        val seen = mutableListOf<CharSequence?>()
        // A listener added to a NavController is called at once with the current destination, so
        // the first label seen is AuthorizationFragment.
        nav.addOnDestinationChangedListener { _, destination, _ -> seen += destination.label }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil({ "ServiceChooseHostFragment" in seen })
        assertEquals(listOf("AuthorizationFragment", "ServiceChooseHostFragment"), seen.take(2))
        // Waits 1000 more to show the service choice stays rather than being left at once.
        Screen.settle(1000)
        assertEquals("ServiceChooseHostFragment", nav.currentDestination?.label)
    }

    @Test
    fun aBlockedAccountShowsItsReasonAndTheButtonCloses() {
        // This phone ends on the block screen rather than the code screen.
        toPasswordScreen("79000000666")
        // The block reason from the server is shown.
        assertTrue(Screen.texts(activity).toString(), "Заблокирован за неоплату поездок" in Screen.texts(activity))
        screen!!.requireView().findViewById<android.view.View>(R.id.button).performClick()
        // The button finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
