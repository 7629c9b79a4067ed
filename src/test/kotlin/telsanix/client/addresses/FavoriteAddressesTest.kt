/*
 * Exercises the favourite addresses list from the drawer and from the search. One test adds an
 * address through the search and the form, another deletes a stored one from its form, and a third
 * finds a stored favourite offered in the route search. Favourites made directly through
 * AddressRepository.instance appear in the screens, and that repository's favorites flow is also
 * where each test checks the final state.
 */
package telsanix.client.addresses

import android.view.View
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
import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.main.MainHostFragment
import unnamed.AddressRepository
import unnamed.AddressType
import unnamed.FavoriteAddress

/**
 * The drawer's favourite addresses; one is added through the search and the form, whose empty name
 * is refused, and then listed; a stored one is deleted from its form.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteAddressesTest {
    @get:Rule
    val standIn = StandInServer()
    private lateinit var app: SignedInApp

    @After
    fun tearDown() = app.close()

    @Test
    fun favouriteIsAddedAndListed() {
        app = SignedInApp(standIn.server)
        // The menu button opens the drawer, whose favourite addresses item is clicked next.
        app.activity.findViewById<View>(R.id.menu_button).performClick()
        app.idle()
        app.activity.findViewById<View>(R.id.general_navigation_favorite_addresses).performClick()
        assertTrue(app.idleUntil { "Add an address" in app.texts() })
        app.click("Add an address")
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        app.type("лен 5")
        // Waits for the geocoder's answers to the typed query.
        assertTrue(app.idleUntil { app.texts().any { it.startsWith("ул. Ленина, 5,") } })
        val address = app.texts().first { it.startsWith("ул. Ленина, 5,") }
        app.click(address)
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "FavoriteAddressAddFormHostFragment" && "Save" in app.texts() })

        app.click("Save")
        // An empty name is refused with a message, and nothing is stored.
        assertTrue(app.idleUntil { app.texts().any { it.startsWith("Fill in the fields") } })
        assertEquals(emptyList<Any>(), AddressRepository.instance.favorites.value)

        // With index 0 the name field gets the text.
        app.type("Дача")
        app.click("Save")
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "FavoriteAddressesListHostFragment" && "Дача" in app.texts() })
        // The list shows both the name and the chosen address.
        assertTrue(address in app.texts())
    }

    @Test
    fun storedFavouriteIsDeletedFromItsForm() {
        app = SignedInApp(standIn.server)
        // Stored straight through the repository, with -1 as the id.
        AddressRepository.instance.create(FavoriteAddress(-1, AddressType.Home, "Дом", GeoPoint(55.0, 49.0, "ул. Мира, 3"), ""))
        app.nav.navigate(R.id.action_authorizedRootFragment_to_favorite_addresses_nav_graph)
        assertTrue(app.idleUntil { "ул. Мира, 3" in app.texts() })
        // Home is taken: only work and other addresses can be added.
        assertTrue("Home" !in app.texts() && "Work" in app.texts())
        app.click("ул. Мира, 3")
        assertTrue(app.idleUntil { "Delete" in app.texts() })
        // A stored favourite's form offers Delete and no Save.
        assertTrue("Save" !in app.texts())
        app.click("Delete")
        // After deletion the list offers Home again.
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "FavoriteAddressesListHostFragment" && "Home" in app.texts() })
        assertEquals(emptyList<Any>(), AddressRepository.instance.favorites.value)
    }

    @Test
    fun searchOffersTheFavourites() {
        app = SignedInApp(standIn.server)
        // A stored Work favourite, to be found in the route search.
        AddressRepository.instance.create(FavoriteAddress(-1, AddressType.Work, "Work", GeoPoint(55.0, 49.0, "ул. Мира, 3"), ""))
        val main = app.screen as MainHostFragment
        main.addressCard().findViewById<View>(R.id.second_point_title).performClick()
        // The search lists a favourite as its label and address joined by a colon.
        assertTrue(app.idleUntil { "Work: ул. Мира, 3" in app.texts() })
        app.click("Work: ул. Мира, 3")
        // Choosing it sets the route's last point to the stored address.
        assertTrue(app.idleUntil { main.points().lastOrNull()?.description == "ул. Мира, 3" })
    }
}
