/*
 * Tests build an OrderViewImpl on a bare AppCompatActivity, set its order property and read
 * visibility and text from its binding. card() runs before each test: it installs Localizer
 * bundles holding only the keys the card uses and sets "₽" as the currency. texts() clears the
 * bundles afterwards so later tests do not inherit them. The last test attaches a card to a window
 * to check that the rotating search titles stop once it is detached.
 */
package telsanix.client.main.order_view

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import java.time.Duration
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telsanix.client.main.order_view.impl.OrderViewImpl
import telsanix.sevtaxi.pm.R
import unnamed.Car
import unnamed.CostType
import unnamed.Driver
import unnamed.DriverSerializer
import unnamed.Localizer
import unnamed.Order
import unnamed.OrderStatus
import unnamed.Point2

/** The order card's rules: which rows and buttons each state allows, and the price's wording. */
@RunWith(RobolectricTestRunner::class)
class OrderCardRulesTest {
    private lateinit var card: OrderViewImpl
    /**
     * Shared fixture for the tests that need a driver. Its car's model "Rio" and colour "белый"
     * are what carInfo is expected to show.
     */
    private val driver = Driver(1, "Иван", "79001112233", Point2.ZERO, null, null, 0, Car("Rio", "А123ВС77", "белый", "Kia"), null)

    @Before
    fun card() {
        Localizer.bundles = mapOf(
            "current-orders" to mapOf("fixedCost" to "%s", "notFixedCost" to "about %s", "driverFound" to "Driver found"),
            "main" to mapOf("from" to "from"),
        )
        // create() alone is enough here, since these cards are never added to the activity's
        // content.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        card = OrderViewImpl(activity, null)
        card.currencySymbol = "₽"
    }

    @After
    fun texts() {
        Localizer.bundles = emptyMap()
    }

    @Test
    fun whileSearchingTheFirstRowMayCancelAndTheDriversRowsHide() {
        // With AnyFixed the subtitle uses the notFixedCost template, so 450.0 reads "about 450 ₽".
        card.order = Order(id = 1, status = OrderStatus.SEARCHING_CAR, price = 450.0, costType = CostType.AnyFixed)
        assertTrue(card.binding.firstRowButtonsContainer.isVisible && card.binding.cancelOrderFirst.isVisible)
        assertFalse(card.binding.secondRowButtonsContainer.isVisible)
        assertFalse(card.binding.bottomButtonsRowContainer.isVisible)
        assertFalse(card.binding.driver.isVisible)
        assertTrue(card.binding.horizontalProgress.isVisible)
        assertEquals("about 450 ₽", card.binding.subtitle.text.toString())
    }

    @Test
    fun withItsDriverTheCardShowsTheDriverAndCancelsFromTheBottomRow() {
        card.order = Order(id = 1, status = OrderStatus.ON_THE_WAY, price = 450.0, driver = driver)
        assertEquals("Driver found", card.binding.title.text.toString())
        assertFalse(card.binding.firstRowButtonsContainer.isVisible)
        assertTrue(card.binding.secondRowButtonsContainer.isVisible && card.binding.bottomButtonsRowContainer.isVisible)
        // carInfo is the model, then a space, then the colour; the brand is left out.
        assertEquals("Rio белый", card.binding.carInfo.text.toString())
        assertFalse(card.binding.horizontalProgress.isVisible)
    }

    @Test
    fun aRunningRideHasNoCancelRowAndAFixedPrice() {
        // While the ride runs, a Minimal cost is shown with the fixedCost template and keeps its
        // fraction: 450.5 reads "450.5 ₽".
        card.order = Order(id = 1, status = OrderStatus.RUNNING, price = 450.5, driver = driver, costType = CostType.Minimal)
        assertFalse(card.binding.bottomButtonsRowContainer.isVisible)
        assertFalse(card.binding.contactDriver.isVisible)
        assertEquals("450.5 ₽", card.binding.orderDetails.bottomTextView.text.toString())
    }

    @Test
    fun aMinimalPriceReadsFrom() {
        card.order = Order(id = 1, status = OrderStatus.SEARCHING_CAR, price = 300.0, costType = CostType.Minimal)
        // Passing null to formatPrice with a Minimal cost gives the "from" wording of the main
        // bundle.
        assertEquals("from 300 ₽", card.formatPrice(null))
    }

    @Test
    fun aDriverFieldTheServerSendsAsNullShowsEmpty() {
        // The colour arrives as JSON null, so carInfo shows the model followed by a space and
        // nothing else.
        val json = """{"id":1,"name":"Иван","phone":"79001112233","car":{"brand":"Kia","model":"Rio","color":null,"number":"А123ВС77"}}"""
        card.order = Order(id = 1, status = OrderStatus.ON_THE_WAY, price = 450.0, driver = DriverSerializer.driverOf(Json.parseToJsonElement(json)))
        assertEquals("Rio ", card.binding.carInfo.text.toString())
    }

    @Test
    fun theSearchTitlesStopTurningOnceTheCardLeavesTheWindow() {
        // setup() takes the activity through to resumed, so the card set as its content is
        // attached to a window.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val shown = OrderViewImpl(activity, null)
        activity.setContentView(shown)
        shown.order = Order(id = 1, status = OrderStatus.SEARCHING_CAR, price = 450.0, costType = CostType.AnyFixed)
        shadowOf(Looper.getMainLooper()).idle()
        val title = shown.binding.title.text.toString()
        // No bundle here holds a searchingCar entry, so the title is only expected to start with
        // that key.
        assertTrue(title, title.startsWith("searchingCar"))
        (shown.parent as ViewGroup).removeView(shown)
        // The titles turn every 5 s while the search goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(title, shown.binding.title.text.toString())
    }
}
