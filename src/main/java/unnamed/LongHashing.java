package unnamed;

/** Hash of a packed Long value (a Color's), as Kotlin hashes a Long. */
public final class LongHashing {
    private LongHashing() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
