/*
 * Chooses one callback's work by its kind number, which is fixed at construction, and runs it
 * against the host fragment and its main view model. invoke drops the result, so only value's
 * callers see kind 0's content binding. Kinds with no branch do nothing.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import telsanix.client.main.MainHostFragment
import telsanix.sevtaxi.pm.R

/** The main screen's one-argument callbacks, one per [kind]; kind 0 binds the content layout ([value]). */
class HostCallback(private val host: MainHostFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        value(arg)
    }

    fun value(arg: Any?): Any? = when (kind) {
        0 -> host.rootBinding.content
        // A tapped order marker opens the current orders.
        1 -> host.bottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        2 -> {
            MainHostFragment.updateGradientTint(host)
            MainHostFragment.scheduleCameraUpdate(host)
        }
        3 -> {
            // Tracking starts only on a true argument; false, null or any other value just
            // refreshes the status view.
            if (arg == true) {
                LocationTracker.INSTANCE.start()
                host.mapController().setTrackingMode(TrackingMode.INSTANCE)
            }
            host.updateStatusView()
        }
        4 -> host.mainViewModel().acceptDriverPrice(arg)
        5 -> host.mainViewModel().declineDriverPrice(arg)
        8 -> {
            // Here arg has to be a MapType; any other value throws ClassCastException before
            // anything is set.
            host.mainViewModel().mapTypeFlow.value = arg as MapType
            // The preferred map is stored by its name and by its tile address cut at the {zoom}
            // placeholder; for example, "a/{zoom}/b" keeps "a/".
            host.mainViewModel().settings.preferredMap.value = SettingsService.mapProviderOf(arg.name, arg.url.substringBefore("{zoom}"))
            host.hideMapTypeSelector()
            MainHostFragment.updateGradientTint(host)
        }
        // Kinds 9 to 12 only log the banner event with its argument.
        9, 10, 11, 12 -> host.log("Событие баннера: $arg")
        13 -> host.mainViewModel().selectedCarClassFlow.value = arg as CarClass
        14 -> host.updateCarClassTooltip()
        // A tap on the class already chosen opens the tariff cards.
        15 -> NavigationUtils.navigate(ViewExtensions.navController(host), R.id.action_authorizedRootFragment_to_expandedTariffsHostFragment, null, 14)
        else -> Unit
    }
}
