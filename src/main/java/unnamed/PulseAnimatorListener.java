/*
 * Starts a looping pulse when a preceding animation ends. The looping animator is built on the
 * first end and cached on the owner, so later ends restart that same animator instead of building
 * a new one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class PulseAnimatorListener implements Animator.AnimatorListener {
    public final PulseOwner owner;
    public final int endOffset;
    public final int startY;

    public PulseAnimatorListener(PulseOwner pulseOwner, int i, int i2) {
        this.owner = pulseOwner;
        this.startY = i;
        this.endOffset = i2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PulseOwner pulseOwner = this.owner;
        Animator animator2 = pulseOwner.animator;
        if (animator2 == null) {
            float[] fArr = new float[2];
            float f = this.startY;
            fArr[0] = f;
            // The end value is startY plus 24 dp in pixels minus endOffset; e.g. if dpToPx(24)
            // returned 72, startY 100 and endOffset 10 would run from 100 to 162.
            fArr[1] = NavigationViewModel.dpToPx(24.0f) + f - this.endOffset;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(fArr);
            valueAnimator.setDuration(750L);
            valueAnimator.addUpdateListener(new PulseUpdateListener(3, pulseOwner));
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // Repeat mode 2 (REVERSE) with count -1 (INFINITE) swings the value back and forth
            // until the animator is stopped.
            valueAnimator.setRepeatMode(2);
            valueAnimator.setRepeatCount(-1);
            pulseOwner.animator = valueAnimator;
            animator2 = valueAnimator;
        }
        animator2.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
