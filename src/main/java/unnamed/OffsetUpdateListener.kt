package unnamed

import android.animation.ValueAnimator
import telsanix.client.main.MainHostFragment

/**
 * Slides the create-order button by [travel] pixels: at 1 it stands in place, at 0 it is moved
 * down out of sight (MainHostFragment.animateCreateOrderOffset); [kind] is the lambda-group index.
 */
class OffsetUpdateListener(private val host: MainHostFragment, private val travel: Int, kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        host.orderPanel().createOrder.translationY = (1f - animator.animatedValue as Float) * travel
    }
}
