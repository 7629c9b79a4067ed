package unnamed

import androidx.core.view.GravityCompat
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/**
 * Opens what the drawer's items lead to, from the main screen [host]; the drawer closes first.
 * Only the service choice is in this build; the other items' screens (order history, favourite
 * addresses, news, driver management, promo actions, who invited you, help, settings, about app,
 * travel guide, web site, payments, for developers) come with their issues and close the drawer.
 */
class NavigationHandler(private val host: MainHostFragment) {
    fun open(item: Int) {
        host.rootBinding.navigationDrawer.closeDrawer(GravityCompat.START)
        if (item == CHANGE_SERVICE) {
            NavigationUtils.navigate(ViewExtensions.navController(host), R.id.action_authorizedRootFragment_to_service_choose_nav_graph, null, 14)
        }
    }

    companion object {
        /** The number NavigationMenuViewHolder gives the "change service" item. */
        const val CHANGE_SERVICE = 7
    }
}
