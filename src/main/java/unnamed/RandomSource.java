/*
 * Base class for random sources, with a shared default instance and a platform instance picked
 * once when the class loads. nextDigit is built entirely on the subclass's nextRawInt.
 */
package unnamed;

public abstract class RandomSource {

    public static final DefaultRandom DEFAULT_SOURCE = new DefaultRandom(0);

    public static final PlatformRandom PLATFORM_SOURCE;

    // The newer implementation is used on API 34+ or when the SDK level is unknown
    static {
        boolean z;
        Integer num = AndroidVersion.sdkInt;
        if (num == null || num.intValue() >= 34) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            PLATFORM_SOURCE = new ModernPlatformRandom();
        } else {
            PLATFORM_SOURCE = new FallbackPlatformRandom();
        }
    }

    public int nextDigit() {
        int nextBits;
        int i;
        do {
            // The unsigned shift makes nextBits non-negative, and the result covers 0 to 8. The
            // loop test overflows to a negative number for values in the last incomplete block of
            // 9. For example, nextBits 2147483647 gives i 1, and 2147483646 + 8 wraps below zero,
            // so it draws again and keeps the nine results equally likely.
            nextBits = nextRawInt() >>> 1;
            i = nextBits % 9;
        } while ((nextBits - i) + 8 < 0);
        return 0 + i;
    }

    public abstract int nextBoundedInt(int until);

    public abstract int nextRawInt();

}
