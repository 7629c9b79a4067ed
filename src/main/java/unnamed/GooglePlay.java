package unnamed;

/** A data class's hash step under the name Language calls it ({@link HashUtil#combineStringHash}). */
public final class GooglePlay {
    private GooglePlay() {
    }

    public static int combineStringHash(String value, int h, int mul) {
        return HashUtil.combineStringHash(value, h, mul);
    }

    /** The same step for any value: (its hash + h) * mul. */
    public static int combineHash(Object value, int h, int mul) {
        return (value.hashCode() + h) * mul;
    }
}
