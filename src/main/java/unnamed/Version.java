/*
 * Holds a version number list; CURRENT is 1.0.7, and the constructor stores a copy of the given
 * array.
 */
package unnamed;

import java.util.Arrays;

public final class Version extends VersionBase {
    public static final Version CURRENT = new Version(1, 0, 7);

    static {
        new Version();
    }

    public Version(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
