/*
 * Checks that the address card's entrance button lists the entrances of the pickup's house and
 * that the one picked is shown on the card. The test sets the pickup straight in the main view
 * model's pointsFlow, opens the entrances screen, reads its clickable Compose nodes as the list
 * and clicks the second. It then expects the main screen back, the point's entrance set and the
 * card's title showing it. tearDown clears the account.
 */
package telsanix.client.entrances

import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.client.MainScreen
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents

/** The address card's entrance button lists the entrances of the start's house; the one picked shows on the card. */
@RunWith(RobolectricTestRunner::class)
class EntrancesTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * Clears the account, so later tests start logged out.
     */
    @After
    fun tearDown() = AccountEvents.instance.update(null)

    @Test
    fun entranceIsPicked() {
        val screen = MainScreen.open(standIn.server)
        // Near ул. Ленина, 5 of the stand-in's town, which has entrances 1 and 2.
        screen.main.mainViewModel().pointsFlow.value = listOf(GeoPoint(55.7479, 37.6104, "ул. Ленина, 5, Москва"))
        // Lets the card pick up the new point before the entrance button is clicked.
        Screen.settle(200)
        screen.main.addressCard().findViewById<View>(R.id.entrance).performClick()
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "EntrancesHostFragment" })
        // The clickable nodes are taken as the entrance rows; the function reads them afresh on
        // each call, as the screen can recompose between reads.
        fun names() = ((screen.current().requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner
            .getAllSemanticsNodes(true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue(Screen.settleUntil { names().isNotEmpty() })
        // A node's Text is a list, so it is joined into one string.
        assertEquals(listOf("1", "2"), names().map { it.config[SemanticsProperties.Text].joinToString() })
        // Index 1 is entrance "2".
        names()[1].config[SemanticsActions.OnClick].action!!()

        // Picking an entrance returns to the main screen.
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "AuthorizedRootFragment" })
        assertEquals("2", screen.main.points().first().entrance)
        // The card's title includes the entrance.
        assertTrue(screen.main.addressCard().findViewById<TextView>(R.id.first_point_title).text.contains("2"))
    }
}
