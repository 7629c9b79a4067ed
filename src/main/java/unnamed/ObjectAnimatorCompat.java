/*
 * Forwards the auto-cancel flag to the given ObjectAnimator in one static call.
 */
package unnamed;

import android.animation.ObjectAnimator;

public abstract class ObjectAnimatorCompat {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean autoCancel) {
        objectAnimator.setAutoCancel(autoCancel);
    }
}
