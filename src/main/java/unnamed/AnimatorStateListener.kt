package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import telsanix.client.main.chip_row.FirstPositionFixedChipRow

/**
 * Runs when the fade-out half of a widget's content swap ends: kind 2 rebuilds an
 * [AdapterContainerView]'s items from its adapter, kind 3 hands a chip row's adapter to its tab bar.
 */
class AnimatorStateListener(private val kind: Int, private val target: Any) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (kind == 2) {
            val container = target as AdapterContainerView
            container.layout.removeAllViews()
            container.adapter?.fill(container)
            container.registerLayoutListener()
        } else {
            val row = target as FirstPositionFixedChipRow
            row.chipRow.setAdapter(row.adapter?.let(::c73))
        }
    }
}
