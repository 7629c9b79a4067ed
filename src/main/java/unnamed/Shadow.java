/*
 * Immutable shadow value whose color and offset are packed into longs, with a float blur radius.
 * equals, hashCode and toString all go through the same color and offset helpers, and DEFAULT is
 * built from the no-argument constructor.
 */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT;
    public final long color;
    public final long offset;
    public final float blurRadius;

    static {
        new ShadowCompanion();
        DEFAULT = new Shadow();
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        long otherColor = shadow.color;
        if (!Defaults.colorEquals(this.color, otherColor)) {
            return false;
        }
        if (!LongPoint.equalsOffset(this.offset, shadow.offset)) {
            return false;
        }
        // Plain float comparison: a NaN radius never matches except through the identity check
        // above, and 0.0 equals -0.0.
        if (this.blurRadius == shadow.blurRadius) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int token = Defaults.classToken;
        // The hash combines as ((colorHash * 31) + offsetHash) * 31 + radius bits; for example,
        // hashes 1 and 2 with radius bits 0 give (31 + 2) * 31 = 1023.
        int colorHash = LongHashing.hash(this.color) * 31;
        int offsetHash = (LongPoint.hashOffset(this.offset) + colorHash) * 31;
        return Float.floatToIntBits(this.blurRadius) + offsetHash;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("Shadow(color=").append((Object) Defaults.colorToString(this.color))
                .append(", offset=").append((Object) LongPoint.formatOffset(this.offset)).append(", blurRadius="),
                this.blurRadius, ')');
    }

    public Shadow() {
        // The no-argument form sets the offset to LongPoint.DEFAULT_OFFSET and the blur to zero.
        this(CommonUtils.colorOf(4278190080L), LongPoint.DEFAULT_OFFSET, 0.0F);
    }
}
