/*
 * Opens the about screen of a signed-in app and clicks the firm's phone link, once with the
 * started intent checked and once with no activity to handle it.
 */
package telsanix.client.aboutapp

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.sevtaxi.pm.R

/** The app's version and the firm's links; the phone link dials. */
@RunWith(RobolectricTestRunner::class)
class AboutAppTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    @Test
    fun showsTheVersionAndTheFirmsLinks() {
        app = SignedInApp(standIn.server)
        app.open(R.id.about_app_nav_graph, text = "Version 1.0")
        app.click("+78430000201")
        // Robolectric records the started intent instead of launching it.
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("tel:+78430000201", started.dataString)
    }

    @Test
    fun thePhoneLinkWithoutADialerLeavesTheScreenAsItIs() {
        app = SignedInApp(standIn.server)
        app.open(R.id.about_app_nav_graph, text = "Version 1.0")
        // checkActivities(true) makes starting an activity that nothing handles throw, as on a
        // device with no dialer.
        shadowOf(app.activity.application).checkActivities(true)
        app.click("+78430000201")
        // The failed start leaves the about screen showing.
        assertTrue(app.texts().any { "Version 1.0" in it })
    }
}
