/*
 * Immutable pair of float coefficients with value-based equals, hashCode and toString, so two
 * results holding the same numbers are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float f, float f2) {
        this.distanceCoefficient = f;
        this.velocityCoefficient = f2;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        if (!KotlinIntrinsics.areEqual(this.distanceCoefficient, flingResult.distanceCoefficient)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.velocityCoefficient, flingResult.velocityCoefficient);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Combines the float bit patterns as distance times 31 plus velocity, in the same field
        // order equals uses; for example, both coefficients at 0.0f give a hash of 0.
        return Float.floatToIntBits(this.velocityCoefficient) + (Float.floatToIntBits(this.distanceCoefficient) * 31);
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(this.distanceCoefficient);
        sb.append(", velocityCoefficient=");
        // Velocity and the closing parenthesis are added by UtilityToCall.appendFloat, whose
        // result is returned as the finished string.
        return UtilityToCall.appendFloat(sb, this.velocityCoefficient, ')');
    }
}
