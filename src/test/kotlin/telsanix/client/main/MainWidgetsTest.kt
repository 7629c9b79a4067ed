/*
 * Two Robolectric tests build main-screen widgets directly in a themed context, with no activity,
 * and read back their text. Each test first sets Localizer.bundles to just the keys its widget
 * uses, so the price and route texts come from those templates.
 */
package telsanix.client.main

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.core.view.children
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.car_classes_view.impl.NewCarClassesView
import telsanix.client.main.view.points_view.current_points_view.CurrentPointsViewImpl
import telsanix.sevtaxi.pm.R
import unnamed.CalculatedPrice
import unnamed.CarClass
import unnamed.CarClassItemView
import unnamed.CostType
import unnamed.Localizer
import unnamed.PriceDetails

/** Rules of the main screen's widgets: car-class prices and the address card's route line. */
@RunWith(RobolectricTestRunner::class)
class MainWidgetsTest {
    /**
     * Wrapping the application in AppTheme lets views that resolve theme attributes be built
     * without an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun pricesGoToTheirClassByIdAndAClassWithoutOneShowsNone() {
        // A Minimal cost takes the notFixedCost template, as the expected "от 350 ₽" shows.
        Localizer.bundles = mapOf("current-orders" to mapOf("fixedCost" to "%s", "notFixedCost" to "от %s"))
        val view = NewCarClassesView(context, null)
        val economy = CarClass(1, "Эконом")
        val comfort = CarClass(2, "Комфорт")
        view.setCurrencyCharacter("₽")
        view.setCarClasses(listOf(economy, comfort))
        // Advancing the clock 600 ms runs anything setCarClasses posted before the prices arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A fresh CarClass with id 2 must still match the view's comfort item, and class 1 gets no
        // price at all.
        view.setCalculatedPrices(listOf(CalculatedPrice(CarClass(2, "Комфорт"), PriceDetails(350.0, CostType.Minimal))))

        val items = view.layout.children.map { it as CarClassItemView }.toList()
        assertEquals(listOf(economy, comfort), items.map { it.carClass })
        // 350.0 prints with no decimals and the currency follows after a space; a class with no
        // price shows an empty string.
        assertEquals(listOf("", "от 350 ₽"), items.map { it.priceText() })
    }

    @Test
    fun routeLineJoinsTheStopsThenMinutesAndKilometres() {
        Localizer.bundles = mapOf("main" to mapOf("minutesShortened" to "мин", "kmShortened" to "км"))
        val card = CurrentPointsViewImpl(context, null)
        // The expected line joins the three stops in order with "➔", then adds time and length
        // after "•" with the localized units; 12.5 keeps its decimal.
        card.setPoints(listOf(GeoPoint(55.75, 37.61, "Ленина 1"), GeoPoint(55.76, 37.62, "Мира 2"), GeoPoint(55.77, 37.63, "Вокзал")))
        card.setRouteTime(15)
        card.setRouteLength(12.5)

        val route = card.findViewById<TextView>(R.id.second_point_title).text.toString()
        assertEquals("Ленина 1 ➔ Мира 2 ➔ Вокзал • 15 мин • 12.5 км", route)
    }
}
