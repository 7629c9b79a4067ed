package telsanix.client.options.critical

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import telsanix.sevtaxi.pm.R

/** The critical options alert's actions (critical_options_nav_graph), as Safe Args makes them. */
class CriticalOptionsAlertFragmentDirections private constructor() {
    companion object {
        fun openOptionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.openOptionsFragment)
    }
}
