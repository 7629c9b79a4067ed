package telsanix.client.stopsediting

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The address card adds a stop to a route and, with more than two points, opens the stops editor; its changes go back to the card. */
@RunWith(RobolectricTestRunner::class)
class StopsEditingTest {
    @get:Rule
    val standIn = StandInServer()

    @After
    fun tearDown() = AccountEvents.instance.update(null)

    /**
     * Makes points numbered 1..n, spaced 0.001 degrees apart in latitude and each with its own
     * description. For example, route(2) gives points 1 and 2.
     */
    private fun route(n: Int) = (1..n).map { GeoPoint(55.75 + it * 0.001, 37.61, "ул. Мира, $it, Москва") }

    private fun openEditor(screen: MainScreen, points: List<GeoPoint>): StopsEditingFragment {
        screen.main.mainViewModel().pointsFlow.value = points
        Screen.settle(200)
        // With the given points, tapping the second point's title opens the editor. The asserted
        // wait fails the test if it doesn't.
        screen.main.addressCard().findViewById<View>(R.id.second_point_title).performClick()
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "StopsEditingFragment" })
        return screen.current() as StopsEditingFragment
    }

    private fun removeRow(editor: StopsEditingFragment, row: Int) {
        val list = editor.binding.pointsList
        // measure(0, 0) passes unspecified specs, and laying out to 1000 by 3000 binds the rows,
        // so the view holder at row can be found.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.multiple_point_remove).performClick()
        Screen.settle(200)
    }

    /** The card's "+" adds a point after a two-point route; with three it opens the editor, which adds and removes stops. */
    @Test
    fun stopIsAddedAndRemoved() {
        val screen = MainScreen.open(standIn.server)
        // a is kept so its description can be compared at the end.
        val (a, b) = route(2)
        screen.main.mainViewModel().pointsFlow.value = listOf(a, b)
        val add = screen.main.addressCard().findViewById<View>(R.id.add_new_point)
        assertTrue(Screen.settleUntil { add.isShown })
        // With two points the + button adds a point through the search rather than opening the
        // editor.
        add.performClick()
        screen.pickInSearch("гагар 7", "ул. Гагарина, 7, Москва")
        assertTrue(Screen.settleUntil { screen.main.points().size == 3 })
        // With three points the same button opens the editor instead.
        add.performClick()
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "StopsEditingFragment" })
        val editor = screen.current() as StopsEditingFragment

        editor.binding.addPoint.performClick()
        screen.pickInSearch("ленин 3", "ул. Ленина, 3, Москва")
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "StopsEditingFragment" && editor.viewModel.points.size == 4 })
        // Removes row 0. The final assertion shows that b is the point dropped, and that the
        // picked stops follow a in the order they were added.
        removeRow(editor, 0)
        (editor.requireView().findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }).performClick()

        // The tap on the toolbar's first ImageButton leaves the editor, and the card then holds
        // the edited route.
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "AuthorizedRootFragment" })
        assertEquals(listOf(a.description, "ул. Гагарина, 7, Москва", "ул. Ленина, 3, Москва"), screen.main.points().map { it.description })
    }

    /** The firm allows 5 points: the add button hides at 5, also after an add through the search; under 3 points the editor closes with the change. */
    @Test
    fun stopLimits() {
        val screen = MainScreen.open(standIn.server)
        // Starts with four points, so one add reaches the limit of 5.
        val editor = openEditor(screen, route(4))
        editor.binding.addPoint.performClick()
        screen.pickInSearch("гагар 7", "ул. Гагарина, 7, Москва")
        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "StopsEditingFragment" && editor.viewModel.points.size == 5 })
        // An extra settle so the add button's visibility reflects the fifth point before it is
        // checked.
        Screen.settle(200)
        assertFalse(editor.binding.addPoint.isShown)
        removeRow(editor, 0)
        assertTrue(editor.binding.addPoint.isShown)
        // Two more removals take the route from 4 points to 2, below three, so the editor closes
        // itself and passes the change back.
        removeRow(editor, 0)
        removeRow(editor, 0)

        assertTrue(Screen.settleUntil { screen.nav.currentDestination?.label == "AuthorizedRootFragment" })
        // Only the first point and the searched stop remain, so the three removals took the points
        // numbered 2, 3 and 4.
        assertEquals(listOf("ул. Мира, 1, Москва", "ул. Гагарина, 7, Москва"), screen.main.points().map { it.description })
    }
}
