package telsanix.client.main

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.StandInServer
import telsanix.client.SignedInApp
import telsanix.sevtaxi.pm.R

/** J14: the pickup point over the map opens the address search at its own field, the first. */
@RunWith(RobolectricTestRunner::class)
class FirstPointTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    @Test
    fun theFirstPointOpensTheSearchAtThePickupField() {
        app = SignedInApp(standIn.server)
        app.activity.findViewById<View>(R.id.first_point_view)!!.performClick()
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        app.idle()
        val fields = app.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals(listOf(true, false), fields.map { it.config.getOrNull(SemanticsProperties.Focused) == true })
    }
}
