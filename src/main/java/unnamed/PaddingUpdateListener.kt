package unnamed

import android.animation.ValueAnimator
import telsanix.client.main.MainHostFragment

/**
 * Animates the address card's bottom padding from [startPadding]: built (padding, fragment) it grows
 * to the tooltip's height, so the card makes room for the tooltip; built (fragment, padding) it
 * shrinks to 0.
 */
class PaddingUpdateListener private constructor(
    private val host: MainHostFragment,
    private val startPadding: Int,
    private val grow: Boolean,
) : ValueAnimator.AnimatorUpdateListener {

    constructor(startPadding: Int, host: MainHostFragment) : this(host, startPadding, true)

    constructor(host: MainHostFragment, startPadding: Int) : this(host, startPadding, false)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The screen may have left (another destination opened) while the card still animates.
        if (host.view == null) return animator.cancel()
        val target = if (grow) host.tooltip().height else 0
        val card = host.addressCard()
        val padding = startPadding + ((target - startPadding) * (animator.animatedValue as Float)).toInt()
        card.setPadding(card.paddingLeft, card.paddingTop, card.paddingRight, padding)
    }
}
