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
import unnamed.AddressRepository

/**
 * J19: the drawer's favourite addresses; one is added through the search and the form, whose empty name
 * is refused, and then listed.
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
        app.activity.findViewById<View>(R.id.menu_button).performClick()
        app.idle()
        app.activity.findViewById<View>(R.id.general_navigation_favorite_addresses).performClick()
        assertTrue(app.idleUntil { "Add an address" in app.texts() })
        app.click("Add an address")
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "OneRowSearchScreenHostFragment" })
        app.type("лен 5", 1)
        assertTrue(app.idleUntil { app.texts().any { it.startsWith("ул. Ленина, 5,") } })
        val address = app.texts().first { it.startsWith("ул. Ленина, 5,") }
        app.click(address)
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "FavoriteAddressAddFormHostFragment" && "Save" in app.texts() })

        app.click("Save")
        assertTrue(app.idleUntil { app.texts().any { it.startsWith("Fill in the fields") } })
        assertEquals(emptyList<Any>(), AddressRepository.instance.favorites.value)

        app.type("Дача")
        app.click("Save")
        assertTrue(app.idleUntil { app.nav.currentDestination?.label == "FavoriteAddressesListHostFragment" && "Дача" in app.texts() })
        assertTrue(address in app.texts())
    }
}
