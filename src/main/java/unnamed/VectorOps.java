/*
 * Contract for animation vector math: a validity check, interpolation and extrapolation at a long
 * time value, a projection, and a distance returned as a long.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface VectorOps {
    boolean isValid();

    AnimationVector lerp(long t, AnimationVector vector1, AnimationVector vector2, AnimationVector target);

    AnimationVector extrapolate(long t, AnimationVector vector1, AnimationVector vector2, AnimationVector target);

    AnimationVector project(AnimationVector vector1, AnimationVector vector2, AnimationVector target);

    long distance(AnimationVector vector1, AnimationVector vector2, AnimationVector target);
}
