/*
 * Opens the address search from the main screen's destination field, types a word that no address
 * in the town matches into the last text field, and waits for the "Nothing found" reason to show.
 * The session is cleared afterwards.
 */
package telsanix.client.onerowsearch

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telsanix.all.Screen
import telsanix.all.StandInServer
import telsanix.client.MainScreen
import telsanix.sevtaxi.pm.R
import unnamed.AccountEvents

/** A search that nothing in the town matches shows the empty-search reason. */
@RunWith(RobolectricTestRunner::class)
class SearchEmptyReasonTest {
    @get:Rule
    val standIn = StandInServer()

    @After
    fun tearDown() = AccountEvents.instance.update(null)

    @Test
    fun noMatchShowsTheReason() {
        val screen = MainScreen.open(standIn.server)
        // The destination title on the address card is what opens the search screen.
        screen.main.addressCard().findViewById<View>(R.id.second_point_title).performClick()
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        ((screen.current().requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("несуществующая"))

        // The reason appears only after the search returns no results, so the test waits for it.
        assertTrue(Screen.settleUntil { "Nothing found" in Screen.texts(screen.activity) })
    }
}
