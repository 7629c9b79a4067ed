/*
 * Builds a GeoAddressSearch from the signed-in app's SettingsService and the default
 * SearcherConfig. It resolves the location of firm 3 from the StandInServer rule while changing
 * which geocoders the settings list. found runs searchWithFallback, blocking until done, and
 * returns the found point. settings.geocoders is changed step by step, so each assertion depends
 * on the value set just before it.
 */
package unnamed

import android.location.Address
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telsanix.all.StandInServer
import telsanix.all.TelsaNixApplication
import telsanix.client.SignedInApp
import telsanix.client.domain.main_entities.geopoint.GeoPoint

/** The address search's rules: the settings' sources and geocoders are tried in turn, and a point nobody finds keeps its coordinates. */
@RunWith(RobolectricTestRunner::class)
class GeoAddressSearchTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    @Test
    fun failingGeocoderHandsOnAndNoneFallsBackToCoordinates() {
        app = SignedInApp(standIn.server)
        val settings = (AppContext.context as TelsaNixApplication).component.settings() as SettingsService
        val firm = standIn.server.data().firms.first { it.id() == 3 }
        val point = Point2(firm.latitude(), firm.longitude())
        val config = SearcherConfig.default()
        val search = GeoAddressSearch(settings, config)
        fun found() = runBlocking { search.searchWithFallback(point, SearchParams()).requireValue().point }

        // The firm's settings: a source with nothing, then the geocoders; the Android Geocoder knows nothing here.
        assertEquals(listOf(MapZoneSource.CITY, MapZoneSource.TAXIMETER), settings.searchSources().value)
        assertEquals("ул. Гагарина, 15, ${firm.city()}", found()?.description)
        // Each named geocoder on its own must give the same street address for this point; the
        // name is passed as the assertion message so a failure shows which one broke.
        for (name in listOf("yandex", "2gis", "nominatim")) {
            settings.geocoders.value = listOf(name)
            assertEquals(name, "ул. Гагарина, 15, ${firm.city()}", found()?.description)
        }

        settings.geocoders.value = listOf("android")
        // When the only geocoder finds nothing, the result is the bare coordinates, with false as
        // the third GeoLocation argument.
        assertEquals(GeoPoint.GeoLocation(point.latitude, point.longitude, false), found())

        val known = Address(Locale.getDefault()).apply {
            thoroughfare = "ул. Мира"; subThoroughfare = "20"; locality = firm.city(); latitude = point.latitude; longitude = point.longitude
        }
        // Gives the Android geocoder's shadow one address for this point, so with it listed first
        // its answer now comes ahead of the next geocoder.
        shadowOf((config.geocoders.getValue("android") as GeocodeService).geocoder).setFromLocation(listOf(known))
        settings.geocoders.value = listOf("android", "nominatim")
        assertEquals("ул. Мира, 20, ${firm.city()}", found()?.description)
    }
}
