package unnamed

import android.animation.ValueAnimator

/** A running animation, kept so that the next one can cancel it. */
class AnimatorHandle(val animator: ValueAnimator?)
