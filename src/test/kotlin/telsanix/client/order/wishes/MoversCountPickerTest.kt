package telsanix.client.order.wishes

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telsanix.all.StandInServer
import telsanix.client.core.widgets.PlusMinusPicker
import telsanix.client.order.wishes.movers.MoversCountPickerDialog
import telsanix.sevtaxi.pm.R
import unnamed.DialogClickListener

/** The movers count picker: its accept hands the picked count on (never below none) and closes it. */
@RunWith(RobolectricTestRunner::class)
class MoversCountPickerTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun acceptHandsThePickedCountOnAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var count: Int? = null
        activity.supportFragmentManager.setFragmentResultListener(DialogClickListener.RESULT, activity) { _, result -> count = result.getInt("count") }
        val dialog = MoversCountPickerDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = dialog.requireContentView().findViewById<PlusMinusPicker>(R.id.picker)
        repeat(2) { picker.getChildAt(0).performClick() }
        repeat(3) { picker.getChildAt(2).performClick() }
        picker.getChildAt(0).performClick()
        dialog.requireContentView().findViewById<View>(R.id.accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, count)
        assertFalse(dialog.isAdded)
    }
}
