/*
 * Plays an AnimationDrawable's frames through an ObjectAnimator that steps the drawable's
 * currentIndex property forward or backward, and exposes start, reverse and cancel through the
 * AnimationBase contract.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class AnimatedDrawableTransition extends AnimationBase {

    public final boolean repeatable;

    public final ObjectAnimator animator;

    public AnimatedDrawableTransition(AnimationDrawable drawable, boolean reversed, boolean repeatable) {
        super(0);
        // Reversed runs from the last frame down to index 0; e.g. 5 frames give 4 to 0, otherwise
        // 0 to 4.
        int startIndex = reversed ? drawable.getNumberOfFrames() - 1 : 0;
        int endIndex = reversed ? 0 : drawable.getNumberOfFrames() - 1;
        FrameInterpolator interpolator = new FrameInterpolator(drawable, reversed);
        ObjectAnimator animator =
                ObjectAnimator.ofInt(
                        drawable,
                        "currentIndex",
                        startIndex,
                        endIndex);
        ObjectAnimatorCompat.setAutoCancel(animator, true);
        // The animator's length is taken from the interpolator, which is built from the same
        // drawable and direction above.
        animator.setDuration(interpolator.totalDuration);
        animator.setInterpolator(interpolator);
        this.repeatable = repeatable;
        this.animator = animator;
    }

    @Override
    public final boolean getRepeatable() {
        return repeatable;
    }

    @Override
    public final void startAnimation() {
        animator.start();
    }

    @Override
    public final void reverseAnimation() {
        animator.reverse();
    }

    @Override
    public final void cancelAnimation() {
        animator.cancel();
    }
}
