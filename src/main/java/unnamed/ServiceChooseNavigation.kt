package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Opens the service choice. */
object ServiceChooseNavigation {

    /** Follows the navigation action [actionId] from [fragment], handing [args] over as the destination's arguments. */
    @JvmStatic
    fun navigate(fragment: Fragment, actionId: Int, args: Map<String, Any?>) {
        fragment.findNavController().navigate(actionId, bundleOf(*args.toList().toTypedArray()))
    }
}
