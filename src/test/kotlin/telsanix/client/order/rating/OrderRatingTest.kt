package telsanix.client.order.rating

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.client.core.parcelable.ParcelableOrder
import telsanix.sevtaxi.pm.R
import unnamed.RateView

/** Through the app: the rating sheet of order 7 opened on the authorized graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderRatingTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp
    /**
     * Looked up again on every read. It becomes null once no OrderRatingFragment is left among the
     * host's fragments, and the tests take that as the sign that a send closed the sheet.
     */
    private val sheet get() = app.host.childFragmentManager.fragments.filterIsInstance<OrderRatingFragment>().firstOrNull()
    private val rating get() = app.server.data().rides.ratings[7]

    @Before
    fun setUp() {
        app = SignedInApp(standIn.server)
        app.nav.navigate(R.id.order_rating_nav_graph, bundleOf(OrderRatingFragment.ARGS to ParcelableOrder(7)))
        app.idleUntil { sheet?.view != null }
        // The firm's reasons are loaded when the sheet opens.
        app.idleUntil(2000)
    }

    @After
    fun tearDown() = app.close()

    private fun stars(count: Int) {
        (sheet!!.requireView().findViewById<RateView>(R.id.ratingBar).getChildAt(count - 1)).performClick()
        app.idleUntil(200)
    }

    private fun click(id: Int) {
        sheet!!.requireView().findViewById<Button>(id).performClick()
        app.idleUntil(300)
    }

    @Test
    fun aRatingIsSentWithItsStarsAndComment() {
        stars(4)
        click(R.id.aboutRideButton)
        // The comment editor is a child fragment of the sheet. single() fails the test if the
        // about-ride button opened none, or more than one.
        val comment = sheet!!.childFragmentManager.fragments.filterIsInstance<OrderRatingComment>().single().requireView()
        comment.findViewById<EditText>(R.id.commentInput).setText("Музыка громкая")
        comment.findViewById<Button>(R.id.saveButton).performClick()
        click(R.id.readyButton)
        // Waits for both the stored rating and the closed sheet, so the assertions below don't
        // race the send.
        app.idleUntil { rating != null && sheet == null }
        assertEquals(mapOf("stars" to 4, "comment" to "Музыка громкая"), rating)
        assertNull(sheet)
    }

    @Test
    fun reasonsAreOfferedForOneToFourStarsAndSentWithTheRating() {
        assertEquals("What went wrong?", sheet!!.requireView().findViewById<Button>(R.id.feedbackButton).text.toString())
        stars(5)
        click(R.id.feedbackButton)
        // With five stars the feedback button opens no reasons list, so the latest dialog, if
        // there is one, is not an AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog)
        stars(2)
        click(R.id.feedbackButton)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(4, dialog.listView.adapter.count)
        // Picks the second of the four reasons (position 1). Its text is the comment the assertion
        // below expects.
        dialog.listView.performItemClick(dialog.listView, 1, 1)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.idleUntil(300)
        click(R.id.readyButton)
        app.idleUntil { rating != null }
        assertEquals(mapOf("stars" to 2, "comment" to "Грязный салон"), rating)
    }

    @Test
    fun aFailedSendIsToldAndTheIconSendsAgain() {
        stars(3)
        // With the server down the send fails, and the toolbar title shows the retry prompt until
        // the state icon is tapped once the server is back.
        app.server.setDown(true)
        click(R.id.readyButton)
        val toolbar = sheet!!.requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        app.idleUntil { toolbar.title == "Rating not sent, tap to retry" }
        assertEquals("Rating not sent, tap to retry", toolbar.title)
        app.server.setDown(false)
        sheet!!.requireView().findViewById<android.view.View>(R.id.stateIcon).performClick()
        app.idleUntil { sheet == null }
        assertEquals(3, rating!!["stars"])
        assertNull(sheet)
    }
}
