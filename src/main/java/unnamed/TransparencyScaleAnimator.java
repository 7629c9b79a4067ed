/*
 * Builds two repeating animators, each animating a "transparency" value from 1 to 0 and a "scale"
 * value from 0 to 3 over 2000 ms. Both are created in the constructor and differ only in the index
 * given to their MultiUpdateListener. Neither is started here.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import androidx.activity.ComponentActivity;

public final class TransparencyScaleAnimator {
    public final AnimationTarget target;
    public final ComponentActivity context;
    public double scale;
    public PulseOverlay overlay;
    public final ValueAnimator firstAnimator;
    public final ValueAnimator secondAnimator;

    public TransparencyScaleAnimator(AnimationTarget target, ComponentActivity context) {
        xn5.H("context", context);
        this.target = target;
        this.context = context;
        this.scale = 1.25;
        this.firstAnimator = createAnimator(0);
        this.secondAnimator = createAnimator(1);
    }

    public final ValueAnimator createAnimator(final int index) {
        // setValues below replaces this float range, so update listeners read the named
        // transparency and scale values instead.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.1f, 10.7f});
        ofFloat.setValues(new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("transparency", new float[]{1.0f, 0.0f}), PropertyValuesHolder.ofFloat("scale", new float[]{0.0f, 3.0f})});
        ofFloat.setEvaluator(new FloatEvaluator());
        ofFloat.setDuration(2000L);
        // Repeat mode 1 is ValueAnimator.RESTART and count -1 is INFINITE, so each cycle begins
        // again at transparency 1 and scale 0 and never ends on its own.
        ofFloat.setRepeatMode(1);
        ofFloat.setRepeatCount(-1);
        ofFloat.addUpdateListener(new MultiUpdateListener(this, index, 2));
        return ofFloat;
    }
}
