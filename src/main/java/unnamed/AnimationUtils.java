/*
 * Shared interpolator instances, plus a helper that clamps a value to one range and maps it in
 * proportion onto another range.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class AnimationUtils {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   public static final FastOutSlowInInterpolator emphasizedInterpolator = new FastOutSlowInInterpolator();
   public static final FastOutLinearInInterpolator overshootInterpolator = new FastOutLinearInInterpolator();
   public static final LinearOutSlowInInterpolator bounceInterpolator = new LinearOutSlowInInterpolator();
   public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

   /**
    * Values at or below start give from, and values at or above end give to, so equal start and
    * end never reach the division. Example: from 0, to 100, start 10, end 20, value 15 gives
    * fraction 0.5 and result 50.
    */
   public static float mapRange(float from, float to, float start, float end, float value) {
      if (value <= start) {
         return from;
      }

      if (value >= end) {
         return to;
      }

      return com.google.android.material.animation.AnimationUtils.lerp(from, to, (value - start) / (end - start));
   }
}
