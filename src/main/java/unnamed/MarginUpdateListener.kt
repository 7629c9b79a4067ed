package unnamed

import android.animation.ValueAnimator
import telsanix.client.authorization.EnterPasswordFragment

/** Moves the password screen's bottom container to the animated bottom margin; [kind] is the lambda-group index. */
class MarginUpdateListener(kind: Int, private val fragment: EnterPasswordFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val container = fragment.binding.enterPasswordContainer
        val params = ViewUtils.marginLayoutParams(container) ?: return
        params.bottomMargin = animation.animatedValue as Int
        container.layoutParams = params
    }
}
