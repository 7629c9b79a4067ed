package unnamed;

/**
 * Comparisons of Dp values as the compiled code makes them (Compose's Dp equality).
 */
public final class DimensionMath {
    private DimensionMath() {
    }

    /** Dp equality: the same float, NaN equal to NaN. */
    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
