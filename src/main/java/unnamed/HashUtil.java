package unnamed;

/** A data class's hash step, as UserProfile calls it: (value's hash + h) * mul, as MiscUtilsKt.combineStringHash does. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combineStringHash(String value, int h, int mul) {
        return (value.hashCode() + h) * mul;
    }
}
