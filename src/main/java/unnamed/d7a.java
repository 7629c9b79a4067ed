package unnamed;

/**
 * Glide's shared utility constants: the hex digits it writes keys with.
 */
public final class d7a {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private d7a() {
    }
}
