package unnamed;

/** Identity helpers of the compiled code: the identity hash of an object in hex, as {@code toString} prints it. */
public final class IdentityHash {
    private IdentityHash() {
    }

    public static String hexOf(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
