/*
 * Immutable value for a swipe between two states. Equality, the hash and the string form all use
 * from, to and fraction.
 */
package unnamed;

public final class SwipeProgress {

    public final Object from;
    public final Object to;
    public final float fraction;

    /**
     * The parameters come in the order progress, old state, new state, which differs from the
     * field order.
     */
    public SwipeProgress(float progress, Object oldState, Object newState) {
        this.from = oldState;
        this.to = newState;
        this.fraction = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwipeProgress)) {
            return false;
        }
        SwipeProgress localAny = (SwipeProgress) other;
        if (!xn5.z(this.from, localAny.from)) {
            return false;
        }
        if (!xn5.z(this.to, localAny.to)) {
            return false;
        }
        // Float == treats 0.0f and -0.0f as equal and NaN as unequal to itself. So two distinct
        // objects with a NaN fraction are never equal.
        return this.fraction == localAny.fraction;
    }

    @Override
    public final int hashCode() {
        Object from = this.from;
        int result = (from != null ? from.hashCode() : 0) * 31;
        Object to = this.to;
        int combined = (result + (to != null ? to.hashCode() : 0)) * 31;
        // Example: if from hashes to 1, to hashes to 2 and fraction is 0, the result is (1*31 +
        // 2)*31 + 0 = 1023. -0.0f also maps to 0, which agrees with equals.
        return (this.fraction == 0.0f ? 0 : Float.floatToIntBits(this.fraction)) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("SwipeProgress(from=");
        append = append.append(from);
        append = append.append(", to=");
        append = append.append(to);
        append = append.append(", fraction=");
        append = append.append(fraction);
        append = append.append(')');
        return append.toString();
    }
}
