package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import telsanix.client.main.MainHostFragment

/**
 * Once the address card's padding has settled, the map's bottom padding follows the order panel's
 * new height (shown tooltip: kind 1, hidden: kind 0).
 */
class PaddingAnimationListener(private val host: MainHostFragment, kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (host.rootView == null) return
        MainHostFragment.updateMapPadding(host, host.orderPanel().root.height, true)
    }
}
