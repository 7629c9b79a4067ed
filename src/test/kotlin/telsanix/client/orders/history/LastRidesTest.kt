package telsanix.client.orders.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.order.rating.OrderRatingFragment
import telsanix.sevtaxi.pm.R
import unnamed.RateView

/** The ride history opened from the drawer, paged from the stand-in's past rides of 79000000001. */
@RunWith(RobolectricTestRunner::class)
class LastRidesTest {
    @get:Rule
    val standIn = StandInServer()
    /**
     * Set only by openHistory, and tearDown closes it, so every test must call openHistory.
     */
    private lateinit var app: SignedInApp
    private val rides get() = standIn.server.data().rides

    @After
    fun tearDown() = app.close()

    private fun openHistory(): LastRidesNewFragment {
        app = SignedInApp(standIn.server)
        // Opens the drawer with the menu button, idles so the drawer can show, then taps the
        // history entry. The asserted wait makes a screen that never appears fail here rather than
        // at the cast below.
        app.activity.findViewById<View>(R.id.menu_button)!!.performClick()
        app.idle()
        app.activity.findViewById<View>(R.id.general_navigation_order_history)!!.performClick()
        assertTrue(app.idleUntil { app.screen is LastRidesNewFragment })
        return app.screen as LastRidesNewFragment
    }

    /** Lays the list out tall enough for every row to be bound, as scrolling to the end would. */
    private fun shows(list: RecyclerView, done: () -> Boolean) = app.idleUntil {
        // Measuring inside the wait is needed because each page that arrives adds rows that still
        // have to be bound. The tall exact height lets rows beyond the first screenful bind too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 40000)
        done()
    }

    /**
     * snapshot() holds only the items loaded so far, so this equals 1001..1023 only after every
     * page is in.
     */
    private fun rideIds(screen: LastRidesNewFragment) = screen.adapter!!.snapshot().items.map { it.id }

    @Test
    fun theHistoryListsThePastRidesOverSeveralPages() {
        val screen = openHistory()
        // The full count of 23, in order 1001 to 1023, shows that the loaded pages were joined in
        // sequence.
        assertTrue(shows(screen.binding.rvRides) { screen.adapter?.itemCount == 23 })
        assertEquals((1001..1023).toList(), rideIds(screen))
        val first = screen.binding.rvRides.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ул. Баумана, 1 → Вокзал", first.findViewById<TextView>(R.id.rideRoute)!!.text.toString())
    }

    @Test
    fun noRidesShowTheEmptyState() {
        rides.pastRides.clear()
        val screen = openHistory()
        assertTrue(app.idleUntil { screen.binding.emptyHistory.visibility == View.VISIBLE })
        assertEquals(View.GONE, screen.binding.rvRides.visibility)
    }

    @Test
    fun aFailedLoadIsRetriedFromItsRow() {
        // With one failure set, the first history load fails, and its error row with a retry view
        // shows at position 0.
        rides.historyFailures = 1
        val screen = openHistory()
        val list = screen.binding.rvRides
        // A lambda rather than a value, because the row at position 0 is rebound and has to be
        // looked up again on each pass.
        val retry = { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.loadRetry) }
        assertTrue(shows(list) { retry()?.visibility == View.VISIBLE })
        retry()!!.performClick()
        assertTrue(shows(list) { screen.adapter?.itemCount == 23 })
    }

    @Test
    fun aDoneRideIsRatedFromTheListWhichThenSaysSoAndACancelledOneOpensNothing() {
        val screen = openHistory()
        val list = screen.binding.rvRides
        assertTrue(shows(list) { screen.adapter?.itemCount == 23 })
        // Ride 1007 was cancelled, ride 1001 is done and not rated.
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        app.idle()
        // Tapping the cancelled ride leaves the history as the current destination.
        assertEquals("LastRidesNewFragment", app.nav.currentDestination?.label)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "OrderRatingFragment" })
        val rating = app.host.childFragmentManager.fragments.filterIsInstance<OrderRatingFragment>().single().requireView()
        (rating.findViewById<RateView>(R.id.ratingBar).getChildAt(4)).performClick()
        app.idle()
        rating.findViewById<View>(R.id.readyButton).performClick()
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "LastRidesNewFragment" })
        val details = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.rideDetails).text.toString() }
        // Back on the history, row 0's details end with Rated once the list reflects the new
        // rating.
        assertTrue(shows(list) { details().endsWith("Rated") })
    }
}
