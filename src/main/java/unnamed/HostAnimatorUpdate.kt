package unnamed

import android.animation.ValueAnimator
import telsanix.client.main.MainHostFragment

/**
 * Kind 0 moves the first-point view by the animator's "translation", "alpha" and "scale" values
 * (MainHostFragment.createPanelAnimator); kind 1 fades the logo (createLogoFadeOut).
 */
class HostAnimatorUpdate(private val host: MainHostFragment, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // A screen opened over the main one mid-animation has taken its view away.
        if (host.view == null) return
        if (kind == 1) {
            host.rootBinding.logoImage.alpha = animator.animatedValue as Float
            return
        }
        val view = host.contentBinding.firstPointView
        view.translationX = animator.getAnimatedValue("translation") as Float
        view.alpha = animator.getAnimatedValue("alpha") as Float
        val scale = animator.getAnimatedValue("scale") as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}
