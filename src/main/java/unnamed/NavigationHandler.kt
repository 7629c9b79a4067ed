package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.fragment.app.commit
import telsanix.client.chat.WebViewActivityUrl
import telsanix.client.promo.actions.PromoActionsRootFragment
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/**
 * Opens what the drawer's items lead to, from the main screen [host]; the drawer closes first.
 * The service choice opens by its action, the other screens by their graphs' ids; the travel guide and
 * the web site open the settings' pages in the in-app web page.
 */
class NavigationHandler(private val host: MainHostFragment) {
    fun open(item: Int) {
        host.rootBinding.navigationDrawer.closeDrawer(GravityCompat.START)
        var args: Bundle? = null
        val destination = when (item) {
            CHANGE_SERVICE -> R.id.action_authorizedRootFragment_to_service_choose_nav_graph
            0 -> R.id.profile_nav_graph
            1 -> R.id.about_app_nav_graph
            3, 9 -> R.id.action_authorizedRootFragment_to_favorite_addresses_nav_graph
            5 -> {
                args = Bundle().apply { putSerializable("START_SCREEN", StartScreen.MenuPayments) }
                R.id.payments_nav_graph
            }
            2 -> return openWebPage(host.mainViewModel().settings.travelGuide.value.url)
            4 -> return openWebPage(host.mainViewModel().settings.webSite.value.url)
            6 -> R.id.forDevelopersFragment
            8 -> R.id.last_rides_nav_graph
            10 -> R.id.news_nav_graph
            11 -> R.id.driver_management_nav_graph
            12 -> {
                // The promo actions show over the map, in the main screen's actionFragmentContainer, where
                // PromoActionsRootFragment (kept without a view of its own on screen) puts them.
                val fragments = host.childFragmentManager
                fragments.commit {
                    fragments.findFragmentByTag(PROMO_ACTIONS)?.let { remove(it) }
                    add(PromoActionsRootFragment(), PROMO_ACTIONS)
                }
                return
            }
            // Who invited you: the friend's promo code or the driver's callsign.
            13 -> R.id.enter_promo_code_nav_graph
            14 -> R.id.support_nav_graph
            15 -> R.id.preferences_nav_graph
            else -> return
        }
        NavigationUtils.navigate(ViewExtensions.navController(host), destination, args, 14)
    }

    /** Starts WebViewActivityUrl on [url] with the flags and extras FunctionDispatcher's web call gives it. */
    private fun openWebPage(url: String) {
        val intent = Intent(host.requireContext(), WebViewActivityUrl::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("zoom", false)
        intent.putExtra("url", url)
        host.startActivity(intent)
    }

    companion object {
        /** The number NavigationMenuViewHolder gives the "change service" item. */
        const val CHANGE_SERVICE = 7

        private const val PROMO_ACTIONS = "promoActions"
    }
}
