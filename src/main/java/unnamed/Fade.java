/*
 * Immutable value that pairs a target alpha with a finite Compose animation spec, with value
 * equality, hashing and toString over both fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class Fade {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public Fade(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Fade)) return false;
        Fade other = (Fade) obj;
        if (!KotlinIntrinsics.areEqual(this.alpha, other.alpha)) return false;
        return KotlinIntrinsics.areEqual(this.animationSpec, other.animationSpec);
    }

    @Override
    public final int hashCode() {
        // The hash is the alpha's float bits times 31 plus the spec's hash. Since equals compares
        // the same two fields, equal objects produce equal hashes.
        return this.animationSpec.hashCode() + (Float.floatToIntBits(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ")";
    }
}
