package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Opens a payment screen from another one by a navigation action; [kind] and [arity] are the
 * lambda-group indexes the callers pass.
 */
class SelectorNavigator(kind: Int, arity: Int) {
    fun navigate(actionId: Int, fragment: Fragment, args: Bundle? = null) =
        NavHostFragment.findNavController(fragment).navigate(actionId, args)
}

/** The payment hosts' companions under the name they use (see [SelectorNavigator]). */
typealias FragmentCompanion = SelectorNavigator
