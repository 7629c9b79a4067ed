package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import telsanix.client.main.MainHostFragment

/** The current orders sheet dims the map as it opens; the last state is kept on the fragment. */
class BottomSheetStateCallback(private val host: MainHostFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        host.lastBottomSheetState = newState
        // A screen opened over the main one while the sheet settles has taken its view away.
        if (host.view == null) return
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) host.rootBinding.dimView.alpha = 0f
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (host.view == null) return
        host.rootBinding.dimView.alpha = slideOffset.coerceIn(0f, 1f) * 0.5f
    }
}
