package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.findNavController
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/**
 * The main screen's click listeners, one per [kind]. The become-driver button (6) opens a screen
 * that is not in this build yet, so it does nothing.
 */
class HostClickListener(private val host: MainHostFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> host.contentBinding.infoPanel.root.visibility = View.GONE
            // The update panel opens the app's page in the store.
            1 -> runCatching { host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.requireContext().packageName))) }
            2 -> {
                host.drawerOverlay.value
                host.rootBinding.navigationDrawer.openDrawer(GravityCompat.START)
            }
            3 -> host.moveCamera(host.mainViewModel().lastLocation(), true)
            4 -> MainHostFragment.showAlert(host, host.orderPanel().tariffInfo.text.toString())
            5 -> NavigationUtils.navigate(host.findNavController(), R.id.action_authorizedRootFragment_to_orderWishesMenu, null, 14)
            7 -> NavigationUtils.navigate(host.findNavController(), R.id.bonus_nav_graph, null, 14)
            8 -> host.openSearch(1)
            9 -> {
                host.mapTypeSelectorView().visibility = View.VISIBLE
                host.contentBinding.generalViewChooseMapTypeButton.visibility = View.GONE
            }
        }
    }
}
